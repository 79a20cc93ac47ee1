/*
 * Defines an empty interface whose instances can be passed wherever IRCIMIWOperationCallback is
 * expected.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddToBlacklistCallback extends IRCIMIWOperationCallback {}
