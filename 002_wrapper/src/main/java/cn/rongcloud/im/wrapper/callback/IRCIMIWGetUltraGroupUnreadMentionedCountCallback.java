/*
 * An Integer result callback: the value arrives in onSuccess, and an error code in onError.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUltraGroupUnreadMentionedCountCallback extends IRCIMIWObjectCallback<Integer> {}
