/*
 * Inherits onSuccess() and onError(code) unchanged; no value comes back on success, only an int on
 * failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveTagCallback extends IRCIMIWOperationCallback {}
