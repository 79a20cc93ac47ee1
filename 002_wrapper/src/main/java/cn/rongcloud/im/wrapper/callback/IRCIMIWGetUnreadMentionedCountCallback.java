/*
 * An Integer result callback: onSuccess gets the value, and failures reach onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUnreadMentionedCountCallback extends IRCIMIWObjectCallback<Integer> {}
