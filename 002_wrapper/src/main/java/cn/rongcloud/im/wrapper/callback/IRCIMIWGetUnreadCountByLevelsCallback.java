/*
 * An Integer result callback: onSuccess receives the number, and a failure is reported through
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUnreadCountByLevelsCallback extends IRCIMIWObjectCallback<Integer> {}
