/*
 * Adds nothing to its parent: onSuccess() carries no value, and onError(code) reports the failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWUpdateMyUserProfileCallback extends IRCIMIWOperationCallback {}
