/*
 * A separate type over IRCIMIWOperationCallback: onSuccess() carries nothing, and onError(code)
 * carries the error.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWCreateTagCallback extends IRCIMIWOperationCallback {}
