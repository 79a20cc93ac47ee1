package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;

import java.util.Map;

/** Wrapper custom message with the normal policy: stored and counted as unread. */
@MessageTag(value = "RC:IWNormalMsg", flag = MessageTag.ISCOUNTED)
public class RCIMIWCustomNormalMessage extends RCIMIWCustomContent {
    public RCIMIWCustomNormalMessage(String identifier, Map<String, String> fields) {
        super(identifier, fields);
    }

    public RCIMIWCustomNormalMessage(byte[] data) {
        super(data);
    }
}
