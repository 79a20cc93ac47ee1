/*
 * A separate operation callback type; its outcome is onSuccess() or onError(code), with no
 * returned value.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRefuseGroupInviteCallback extends IRCIMIWOperationCallback {}
