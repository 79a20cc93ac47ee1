/*
 * Extends IRCIMIWOperationCallback without new methods, so implementers supply only the inherited
 * ones.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAcceptGroupInviteCallback extends IRCIMIWOperationCallback {}
