/*
 * A result-less operation callback: completion arrives as onSuccess(), and failure as onError with
 * a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWModifyUltraGroupMessageCallback extends IRCIMIWOperationCallback {}
