/*
 * onSuccess receives a List of RCIMIWConversation, and a failed call reports an int code through
 * onError.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import java.util.List;

public interface IRCIMIWGetConversationsCallback extends IRCIMIWObjectCallback<List<RCIMIWConversation>> {}
