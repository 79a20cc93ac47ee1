/*
 * Adds nothing to its parent, so the outcome is either onSuccess() or onError with an int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWJoinGroupCallback extends IRCIMIWOperationCallback {}
