/*
 * Inherits both methods unchanged; the outcome is onSuccess() with no value or onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWUpdateMessageExpansionCallback extends IRCIMIWOperationCallback {}
