/*
 * An Integer result callback: onSuccess gets the value, and a failure reaches onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback extends IRCIMIWObjectCallback<Integer> {}
