/*
 * Copies SDK tag data into wrapper beans. convertTagInfo copies the four tag fields. Both list
 * methods build a new ArrayList in input order, and the conversation-tag list wraps each converted
 * tag together with its top flag. A null list, tag or nested tag throws NullPointerException.
 */
package cn.rongcloud.im.wrapper.tag;

import io.rong.imlib.model.ConversationTagInfo;
import io.rong.imlib.model.TagInfo;

import java.util.ArrayList;
import java.util.List;

/** Converts the SDK's tags to the wrapper's. */
public class RCIMIWTagConverter {

    /**
     * The tag must be non-null. Id, name, count and timestamp are copied unchanged.
     */
    public static RCIMIWTagInfo convertTagInfo(TagInfo tag) {
        RCIMIWTagInfo info = new RCIMIWTagInfo();
        info.setTagId(tag.getTagId());
        info.setTagName(tag.getTagName());
        info.setCount(tag.getCount());
        info.setTimestamp(tag.getTimestamp());
        return info;
    }

    public static List<RCIMIWTagInfo> convertTagInfos(List<TagInfo> tags) {
        List<RCIMIWTagInfo> list = new ArrayList<>();
        for (TagInfo tag : tags) {
            list.add(convertTagInfo(tag));
        }
        return list;
    }

    public static List<RCIMIWConversationTagInfo> convertConversationTagInfos(List<ConversationTagInfo> tags) {
        List<RCIMIWConversationTagInfo> list = new ArrayList<>();
        for (ConversationTagInfo tag : tags) {
            RCIMIWConversationTagInfo info = new RCIMIWConversationTagInfo();
            // A ConversationTagInfo whose getTagInfo is null fails inside convertTagInfo.
            info.setTagInfo(convertTagInfo(tag.getTagInfo()));
            info.setTop(tag.isTop());
            list.add(info);
        }
        return list;
    }
}
