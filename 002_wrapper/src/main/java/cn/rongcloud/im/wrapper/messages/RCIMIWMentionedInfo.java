/*
 * Describes a mention as a type, a user id list and content text. The fields have no setters of
 * their own and are filled only through the nested Builder, then written out by toMap.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMentionedType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Who a message mentions: everyone, or the listed users. */
public class RCIMIWMentionedInfo {
    private RCIMIWMentionedType type;
    private List<String> userIdList;
    private String mentionedContent;

    public RCIMIWMentionedType getType() {
        return type;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }

    /** The keys RCIMIWMessageConverter.convertMentionedInfo(Map) reads. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // A null type becomes a null entry instead of failing on ordinal(). Otherwise the value is
        // the enum's position, so reordering RCIMIWMentionedType changes it.
        map.put("type", type == null ? null : type.ordinal());
        map.put("userIdList", userIdList);
        map.put("mentionedContent", mentionedContent);
        return map;
    }

    public static class Builder {
        /**
         * There is one instance per builder: every setter writes into it and build returns that
         * same object. Setter calls made after build therefore change an info already built, and
         * two build calls return one object.
         */
        private final RCIMIWMentionedInfo info = new RCIMIWMentionedInfo();

        public static Builder create() {
            return new Builder();
        }

        public Builder setMentionedType(RCIMIWMentionedType type) {
            info.type = type;
            return this;
        }

        public Builder setUserIdList(List<String> userIdList) {
            // The list is stored by reference, not copied.
            info.userIdList = userIdList;
            return this;
        }

        public Builder setMentionedContent(String mentionedContent) {
            info.mentionedContent = mentionedContent;
            return this;
        }

        public RCIMIWMentionedInfo build() {
            return info;
        }
    }
}
