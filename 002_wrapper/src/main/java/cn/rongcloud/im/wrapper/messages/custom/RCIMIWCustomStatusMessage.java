package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;

import java.util.Map;

/** Wrapper custom message, status policy: neither stored nor counted, dropped when offline. */
@MessageTag(value = "RC:IWStatusMsg", flag = MessageTag.STATUS)
public class RCIMIWCustomStatusMessage extends RCIMIWCustomContent {
    public RCIMIWCustomStatusMessage(String identifier, Map<String, String> fields) {
        super(identifier, fields);
    }

    public RCIMIWCustomStatusMessage(byte[] data) {
        super(data);
    }
}
