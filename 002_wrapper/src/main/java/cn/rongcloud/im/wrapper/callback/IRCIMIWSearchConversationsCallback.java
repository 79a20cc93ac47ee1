/*
 * onSuccess receives a List of RCIMIWSearchConversationResult, and a failed call reaches onError
 * with an int code instead.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.conversation.RCIMIWSearchConversationResult;
import java.util.List;

public interface IRCIMIWSearchConversationsCallback extends IRCIMIWObjectCallback<List<RCIMIWSearchConversationResult>> {}
