package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;

import java.util.Map;

/** Wrapper custom message with the storage policy: stored but not counted as unread. */
@MessageTag(value = "RC:IWStorageMsg", flag = MessageTag.ISPERSISTED)
public class RCIMIWCustomStorageMessage extends RCIMIWCustomContent {
    public RCIMIWCustomStorageMessage(String identifier, Map<String, String> fields) {
        super(identifier, fields);
    }

    public RCIMIWCustomStorageMessage(byte[] data) {
        super(data);
    }
}
