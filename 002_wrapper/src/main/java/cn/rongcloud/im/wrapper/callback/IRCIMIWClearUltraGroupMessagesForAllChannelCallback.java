/*
 * Adds no methods to IRCIMIWOperationCallback, so the outcome is onSuccess() or onError with an
 * int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWClearUltraGroupMessagesForAllChannelCallback extends IRCIMIWOperationCallback {}
