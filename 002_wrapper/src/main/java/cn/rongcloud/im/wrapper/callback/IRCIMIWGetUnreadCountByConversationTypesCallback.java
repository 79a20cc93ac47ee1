/*
 * onSuccess receives an Integer, and a failure reaches onError with its int code instead.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetUnreadCountByConversationTypesCallback extends IRCIMIWObjectCallback<Integer> {}
