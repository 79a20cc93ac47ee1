/*
 * Inherits both methods unchanged; completion carries no data, and failure carries an int error
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSendUltraGroupTypingStatusCallback extends IRCIMIWOperationCallback {}
