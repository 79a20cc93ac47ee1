/*
 * Wraps the list of RCIMIWTranslateMessageParam entries sent together. The list is stored by
 * reference.
 */
package cn.rongcloud.im.wrapper.translate;

import java.util.List;

/**
 * The messages to translate in one request.
 */
public class RCIMIWTranslateMessagesParams {
    private List<RCIMIWTranslateMessageParam> list;

    public List<RCIMIWTranslateMessageParam> getList() {
        return list;
    }

    public void setList(List<RCIMIWTranslateMessageParam> list) {
        this.list = list;
    }
}
