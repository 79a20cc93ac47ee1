/*
 * Extends IRCIMIWOperationCallback unchanged and adds no methods, constants or default behaviour.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWCancelSendingMediaMessageCallback extends IRCIMIWOperationCallback {}
