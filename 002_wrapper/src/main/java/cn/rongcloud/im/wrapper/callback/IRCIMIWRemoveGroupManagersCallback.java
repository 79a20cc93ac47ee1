/*
 * A distinct operation callback type: onSuccess() reports completion, and onError(code) reports
 * the failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveGroupManagersCallback extends IRCIMIWOperationCallback {}
