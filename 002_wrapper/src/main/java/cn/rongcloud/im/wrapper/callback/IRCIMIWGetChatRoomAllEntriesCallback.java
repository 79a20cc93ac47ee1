/*
 * onSuccess receives a Map from String keys to String values, and a failure reaches onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

import java.util.Map;

public interface IRCIMIWGetChatRoomAllEntriesCallback extends IRCIMIWObjectCallback<Map<String, String>> {}
