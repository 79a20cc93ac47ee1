/*
 * Inherits both methods unchanged; success brings no value, and failure brings an int error code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWClearMessagesUnreadStatusByTagCallback extends IRCIMIWOperationCallback {}
