/*
 * onSuccess receives a single RCIMIWConversation, and a failure is reported through onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;

public interface IRCIMIWGetConversationCallback extends IRCIMIWObjectCallback<RCIMIWConversation> {}
