/*
 * onSuccess receives a List of String values, and a failure reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import java.util.List;

public interface IRCIMIWGetBlacklistCallback extends IRCIMIWObjectCallback<List<String>> {}
