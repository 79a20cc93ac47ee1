/*
 * Converts a short video message between the bridge's map form and an SDK Message holding a
 * SightMessage. It adds duration, size, name and a base64 thumbnail to the media fields handled by
 * RCIMIWMediaMessage. toMap writes those four under the keys the map constructor reads.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toInt;
import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toLong;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.util.Map;

/** A short video message; the thumbnail travels as base64 text. */
public class RCIMIWSightMessage extends RCIMIWMediaMessage {
    private int duration;
    private long size;
    private String name;
    private String thumbnailBase64String;

    public RCIMIWSightMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.SIGHT, map);
        // Duration goes through toInt and size through toLong. Because size is a long, sizes
        // beyond the int range keep their value.
        duration = toInt(map.get("duration"));
        size = toLong(map.get("size"));
        name = (String) map.get("name");
        thumbnailBase64String = (String) map.get("thumbnailBase64String");
    }

    public RCIMIWSightMessage(Message message) {
        super(RCIMIWMessageType.SIGHT, message);
        SightMessage content = (SightMessage) message.getContent();
        duration = content.getDuration();
        size = content.getSize();
        name = content.getName();
        // Only the SDK side holds the thumbnail as a URI, and it is turned into base64 text here.
        // A map already carries the text, which is kept as given.
        thumbnailBase64String = RCIMIWConvertUtil.thumbnailUriToBase64(content.getThumbUri());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("duration", duration);
        map.put("size", size);
        map.put("name", name);
        map.put("thumbnailBase64String", thumbnailBase64String);
        return map;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailBase64String() {
        return thumbnailBase64String;
    }
}
