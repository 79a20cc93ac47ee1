/*
 * Declares an empty subtype of IRCIMIWOperationCallback that adds no members of its own.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAcceptGroupApplicationCallback extends IRCIMIWOperationCallback {}
