/*
 * A separate type over IRCIMIWOperationCallback: success brings no value, and failure brings an
 * int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeConversationTopStatusInTagCallback extends IRCIMIWOperationCallback {}
