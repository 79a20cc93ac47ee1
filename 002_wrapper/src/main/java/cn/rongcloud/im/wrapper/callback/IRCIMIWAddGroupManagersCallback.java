/*
 * Inherits all of its contract from IRCIMIWOperationCallback and declares no methods of its own.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddGroupManagersCallback extends IRCIMIWOperationCallback {}
