/*
 * Adds nothing to its parent: the outcome is either onSuccess() or onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSetGroupRemarkCallback extends IRCIMIWOperationCallback {}
