package cn.rongcloud.im.wrapper.translate;

import java.util.List;

/**
 * The texts to translate in one request.
 */
public class RCIMIWTranslateTextParams {
    private List<RCIMIWTranslateTextParam> list;

    public List<RCIMIWTranslateTextParam> getList() {
        return list;
    }

    public void setList(List<RCIMIWTranslateTextParam> list) {
        this.list = list;
    }
}
