/*
 * onSuccess receives a Boolean value, and a failed call reports an int code through onError
 * instead.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetConversationTopStatusInTagCallback extends IRCIMIWObjectCallback<Boolean> {}
