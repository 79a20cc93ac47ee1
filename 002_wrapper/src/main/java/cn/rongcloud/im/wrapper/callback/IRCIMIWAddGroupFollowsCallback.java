/*
 * Declares a member-less subinterface of IRCIMIWOperationCallback that gives its contract a
 * separate type.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddGroupFollowsCallback extends IRCIMIWOperationCallback {}
