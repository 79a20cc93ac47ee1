/*
 * Adds an original-quality flag and a base64 thumbnail to a media message. The map path takes the
 * base64 text as given, while the SDK path converts the content's thumbnail URI.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toBoolean;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.Map;

/** An image message; the thumbnail travels as base64 text. */
public class RCIMIWImageMessage extends RCIMIWMediaMessage {
    private boolean original;
    private String thumbnailBase64String;

    public RCIMIWImageMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.IMAGE, map);
        // original is converted with toBoolean rather than cast.
        original = toBoolean(map.get("original"));
        thumbnailBase64String = (String) map.get("thumbnailBase64String");
    }

    public RCIMIWImageMessage(Message message) {
        super(RCIMIWMessageType.IMAGE, message);
        ImageMessage content = (ImageMessage) message.getContent();
        // The SDK's isFull flag becomes original.
        original = content.isFull();
        // The conversion runs once, at construction, so toMap reuses the encoded string instead of
        // recomputing it on each call.
        thumbnailBase64String = RCIMIWConvertUtil.thumbnailUriToBase64(content.getThumUri());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("original", original);
        map.put("thumbnailBase64String", thumbnailBase64String);
        return map;
    }

    public boolean isOriginal() {
        return original;
    }

    public String getThumbnailBase64String() {
        return thumbnailBase64String;
    }
}
