/*
 * A separate operation callback type: onSuccess() carries nothing, and onError(code) carries the
 * error code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWUpdateUltraGroupMessageExpansionCallback extends IRCIMIWOperationCallback {}
