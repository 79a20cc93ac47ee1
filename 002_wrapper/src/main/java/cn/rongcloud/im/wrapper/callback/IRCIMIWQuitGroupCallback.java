/*
 * Adds no methods: onSuccess() carries nothing, and a failure is reported through onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWQuitGroupCallback extends IRCIMIWOperationCallback {}
