/*
 * An Integer result callback: onSuccess receives the count, and failures reach onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetMessageCountCallback extends IRCIMIWObjectCallback<Integer> {}
