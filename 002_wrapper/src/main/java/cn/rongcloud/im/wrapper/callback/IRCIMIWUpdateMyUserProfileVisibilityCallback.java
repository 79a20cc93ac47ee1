/*
 * A result-less operation callback type: success arrives as onSuccess(), and failure as onError
 * with a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWUpdateMyUserProfileVisibilityCallback extends IRCIMIWOperationCallback {}
