/*
 * Adds no fields of its own: it fixes the type to GIF and relies on the media parent for the local
 * and remote paths.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;

import java.util.Map;

/** An animated GIF message. */
public class RCIMIWGIFMessage extends RCIMIWMediaMessage {
    public RCIMIWGIFMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.GIF, map);
    }

    public RCIMIWGIFMessage(Message message) {
        super(RCIMIWMessageType.GIF, message);
    }
}
