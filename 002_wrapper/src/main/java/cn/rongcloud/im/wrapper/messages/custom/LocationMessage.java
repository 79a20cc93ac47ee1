/*
 * Defines a location content for the SDK: latitude, longitude, place name and a thumbnail URI,
 * marked ISCOUNTED by its MessageTag. obtain builds one for sending. encode writes the four values
 * as JSON on top of the base fields, and the byte[] constructor reads the same keys back.
 */
package cn.rongcloud.im.wrapper.messages.custom;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A location: its coordinates, the name of the place and a thumbnail of the map. */
@MessageTag(value = "RC:IWLocationMsg", flag = MessageTag.ISCOUNTED)
public class LocationMessage extends MessageContent {
    private double latitude;
    private double longitude;
    private String poiName;
    private Uri thumbnail;

    /**
     * Being private, this constructor is not callable outside the class, so other code gets
     * instances from obtain or from bytes.
     */
    private LocationMessage() {
    }

    public LocationMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        // optDouble gives NaN when a coordinate is missing. optString with a null fallback leaves
        // a missing name or thumbnail null.
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
        poiName = json.optString("poiName", null);
        thumbnail = toUri(json.optString("thumbnail", null));
    }

    public static LocationMessage obtain(
            double latitude, double longitude, String poiName, Uri thumbnail) {
        LocationMessage message = new LocationMessage();
        message.latitude = latitude;
        message.longitude = longitude;
        message.poiName = poiName;
        message.thumbnail = thumbnail;
        return message;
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

    public Uri getThumbnail() {
        return thumbnail;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "latitude", latitude);
        put(json, "longitude", longitude);
        put(json, "poiName", poiName);
        put(json, "thumbnail", toText(thumbnail));
        return bytes(json);
    }
}
