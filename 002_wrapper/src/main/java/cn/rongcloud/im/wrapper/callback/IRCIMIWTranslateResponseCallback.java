/*
 * A separate result-less callback: onSuccess() has no parameters, and failure arrives as
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWTranslateResponseCallback extends IRCIMIWOperationCallback {}
