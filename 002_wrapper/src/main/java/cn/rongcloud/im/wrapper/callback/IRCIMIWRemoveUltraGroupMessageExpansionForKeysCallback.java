/*
 * Adds no methods to IRCIMIWOperationCallback, so the outcome is either onSuccess() or onError
 * with an int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback extends IRCIMIWOperationCallback {}
