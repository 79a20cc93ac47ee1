/*
 * Holds a shared location's coordinates, point-of-interest name and thumbnail, read from map keys
 * or from the wrapper's own LocationMessage content class in the custom package. It extends the
 * base message directly, so it carries no local or remote media paths. Instead, the thumbnail path
 * comes from the content's thumbnail Uri through RCIMIWMediaMessage.text.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toDouble;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.messages.custom.LocationMessage;

import io.rong.imlib.model.Message;

import java.util.Map;

/** A location message; the thumbnail is a path or URI. */
public class RCIMIWLocationMessage extends RCIMIWMessage {
    private double latitude;
    private double longitude;
    private String poiName;
    private String thumbnailPath;

    public RCIMIWLocationMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.LOCATION, map);
        latitude = toDouble(map.get("latitude"));
        longitude = toDouble(map.get("longitude"));
        poiName = (String) map.get("poiName");
        thumbnailPath = (String) map.get("thumbnailPath");
    }

    public RCIMIWLocationMessage(Message message) {
        super(RCIMIWMessageType.LOCATION, message);
        LocationMessage content = (LocationMessage) message.getContent();
        latitude = content.getLatitude();
        longitude = content.getLongitude();
        poiName = content.getPoiName();
        // text is package-private, so this call works only because this class shares
        // RCIMIWMediaMessage's package; a null Uri gives a null path.
        thumbnailPath = RCIMIWMediaMessage.text(content.getThumbnail());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("poiName", poiName);
        map.put("thumbnailPath", thumbnailPath);
        return map;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }
}
