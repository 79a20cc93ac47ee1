/*
 * Adds no methods to IRCIMIWOperationCallback: onSuccess() carries no value, and failure arrives
 * as onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeConversationTopStatusCallback extends IRCIMIWOperationCallback {}
