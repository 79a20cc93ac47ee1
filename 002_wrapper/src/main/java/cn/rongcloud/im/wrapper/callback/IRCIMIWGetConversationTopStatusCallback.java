/*
 * A Boolean result callback: onSuccess gets the Boolean, and a failure reaches onError(code)
 * instead.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGetConversationTopStatusCallback extends IRCIMIWObjectCallback<Boolean> {}
