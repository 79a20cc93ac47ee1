package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;

import java.util.Map;

/** Wrapper custom message with the command policy: delivered but neither stored nor counted. */
@MessageTag(value = "RC:IWCommandMsg", flag = MessageTag.NONE)
public class RCIMIWCustomCommandMessage extends RCIMIWCustomContent {
    public RCIMIWCustomCommandMessage(String identifier, Map<String, String> fields) {
        super(identifier, fields);
    }

    public RCIMIWCustomCommandMessage(byte[] data) {
        super(data);
    }
}
