/*
 * Adds nothing to its parent; the outcome is onSuccess() with no value or onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveMessageExpansionForKeysCallback extends IRCIMIWOperationCallback {}
