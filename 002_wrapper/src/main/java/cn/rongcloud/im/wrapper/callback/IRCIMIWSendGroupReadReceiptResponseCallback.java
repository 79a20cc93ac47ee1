/*
 * Adds no methods: onSuccess() carries no value, and failure arrives as onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSendGroupReadReceiptResponseCallback extends IRCIMIWOperationCallback {}
