/*
 * A separate result-less callback: onSuccess() takes no value, and onError(code) carries the
 * error.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveFromBlacklistCallback extends IRCIMIWOperationCallback {}
