/*
 * Adds no methods: success is onSuccess() with no value, and failure is onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangePushLanguageCallback extends IRCIMIWOperationCallback {}
