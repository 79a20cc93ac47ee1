/*
 * Inherits onSuccess() and onError(code) as they stand, so success carries no data and failure an
 * int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback extends IRCIMIWOperationCallback {}
