/*
 * onSuccess receives a Map of String to String, and failure is reported as onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

import java.util.Map;

public interface IRCIMIWGetChatRoomEntryCallback extends IRCIMIWObjectCallback<Map<String, String>> {}
