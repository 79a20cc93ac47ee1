/*
 * A String result callback: onSuccess receives the String, and failures reach onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetDraftMessageCallback extends IRCIMIWObjectCallback<String> {}
