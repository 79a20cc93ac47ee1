/*
 * A distinct result-less callback type: success is onSuccess(), and failure is onError with an int
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRecallUltraGroupMessageCallback extends IRCIMIWOperationCallback {}
