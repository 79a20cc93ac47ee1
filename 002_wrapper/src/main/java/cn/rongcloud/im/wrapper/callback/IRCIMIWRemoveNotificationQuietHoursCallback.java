/*
 * A result-less callback over IRCIMIWOperationCallback: success is onSuccess(), and failure is
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveNotificationQuietHoursCallback extends IRCIMIWOperationCallback {}
