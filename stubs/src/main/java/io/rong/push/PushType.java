// Stand-in for the IM client SDK, which can't be had here.
package io.rong.push;

/** Push channels a device can use. */
public enum PushType {
    RONG,
    HUAWEI,
    XIAOMI,
    GOOGLE_FCM,
    MEIZU,
    VIVO,
    OPPO,
    HONOR,
    UNKNOWN
}
