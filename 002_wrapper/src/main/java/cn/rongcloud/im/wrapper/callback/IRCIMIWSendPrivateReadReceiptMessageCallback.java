/*
 * A distinct result-less callback type: success is onSuccess(), and failure is onError with an
 * int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSendPrivateReadReceiptMessageCallback extends IRCIMIWOperationCallback {}
