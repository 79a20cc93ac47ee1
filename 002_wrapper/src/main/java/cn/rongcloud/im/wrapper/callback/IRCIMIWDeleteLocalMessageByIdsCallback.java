/*
 * Adds no methods: completion is onSuccess() with no arguments, and failure is onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWDeleteLocalMessageByIdsCallback extends IRCIMIWOperationCallback {}
