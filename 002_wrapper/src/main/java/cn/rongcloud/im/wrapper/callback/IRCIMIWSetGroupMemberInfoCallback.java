/*
 * A separate type over IRCIMIWOperationCallback: onSuccess() has no value, and onError(code)
 * reports a failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSetGroupMemberInfoCallback extends IRCIMIWOperationCallback {}
