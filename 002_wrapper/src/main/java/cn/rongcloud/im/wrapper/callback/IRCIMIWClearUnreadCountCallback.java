/*
 * A distinct result-less callback type: success arrives as onSuccess(), and failure as
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWClearUnreadCountCallback extends IRCIMIWOperationCallback {}
