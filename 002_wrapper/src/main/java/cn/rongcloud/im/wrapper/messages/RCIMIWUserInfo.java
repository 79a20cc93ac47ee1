/*
 * Holds a sender's user info. The id, name and portrait are fixed at construction, and alias and
 * extra can be set later. toMap writes all five as strings, nulls included.
 */
package cn.rongcloud.im.wrapper.messages;

import java.util.HashMap;
import java.util.Map;

/** The sender's user info carried by a message; the portrait is a URI string. */
public class RCIMIWUserInfo {
    private final String userId;
    private final String name;
    private final String portrait;
    /**
     * Alias and extra stay null until set. toMap still writes their keys, with null values, which
     * HashMap accepts.
     */
    private String alias;
    private String extra;

    public RCIMIWUserInfo(String userId, String name, String portrait) {
        this.userId = userId;
        this.name = name;
        this.portrait = portrait;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The keys RCIMIWMessageConverter.convertUserInfo(Map) reads. */
    public Map<String, String> toMap() {
        // A new map is built on each call, so edits to it do not reach this object.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("name", name);
        map.put("portrait", portrait);
        map.put("alias", alias);
        map.put("extra", extra);
        return map;
    }
}
