/*
 * An Integer result callback: onSuccess receives the number, and a failure reaches onError(code)
 * instead.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetTotalUnreadCountCallback extends IRCIMIWObjectCallback<Integer> {}
