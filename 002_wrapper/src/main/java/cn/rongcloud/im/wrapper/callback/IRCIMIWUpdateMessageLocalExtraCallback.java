/*
 * A distinct type over IRCIMIWOperationCallback: completion is onSuccess(), and failure is onError
 * with an int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWUpdateMessageLocalExtraCallback extends IRCIMIWOperationCallback {}
