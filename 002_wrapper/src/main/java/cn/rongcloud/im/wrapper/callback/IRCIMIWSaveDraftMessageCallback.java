/*
 * A distinct result-less callback: completion arrives as onSuccess(), and failure as onError with
 * a code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSaveDraftMessageCallback extends IRCIMIWOperationCallback {}
