/*
 * A separate type over IRCIMIWOperationCallback: onSuccess() has no value, and onError(code)
 * carries the error.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWKickGroupMembersCallback extends IRCIMIWOperationCallback {}
