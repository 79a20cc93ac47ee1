// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of a message. Subclasses write their fields as JSON in encode() and read them back in a
 * (byte[]) constructor; of the common fields, the extra travels with them.
 */
public abstract class MessageContent {
    private String extra;
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private long destructTime;
    private MessageAuditInfo auditInfo;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** Seconds a burn-after-reading message lives once read; 0 for a normal message. */
    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    public MessageAuditInfo getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(MessageAuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }

    /** Starts the JSON of encode() with the common fields (the extra). */
    protected JSONObject encodeBase() {
        JSONObject json = new JSONObject();
        put(json, "extra", extra);
        return json;
    }

    /** Parses data as JSON and reads the common fields back. */
    protected JSONObject decodeBase(byte[] data) {
        JSONObject json = parse(data);
        extra = json.optString("extra", null);
        return json;
    }

    /** The JSON object in data; an empty one if data is empty or not a JSON object. */
    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    protected static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }

    protected static String toText(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    protected static List<String> strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    protected static HashMap<String, String> stringMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    protected static JSONObject json(Map<String, String> map) {
        return map == null ? null : new JSONObject(map);
    }
}
