/*
 * Inherits onSuccess() and onError(code) unchanged, so callers learn only success or the failing
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeConversationTypeNotificationLevelCallback extends IRCIMIWOperationCallback {}
