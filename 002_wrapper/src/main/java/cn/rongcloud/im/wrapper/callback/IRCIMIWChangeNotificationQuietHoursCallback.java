/*
 * Inherits both methods unchanged: onSuccess() signals completion, and onError(code) carries the
 * failing code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeNotificationQuietHoursCallback extends IRCIMIWOperationCallback {}
