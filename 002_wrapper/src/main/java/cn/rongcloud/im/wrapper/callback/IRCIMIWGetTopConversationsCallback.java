/*
 * onSuccess receives a List of RCIMIWConversation, and a failure is reported through onError with
 * a code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import java.util.List;

public interface IRCIMIWGetTopConversationsCallback extends IRCIMIWObjectCallback<List<RCIMIWConversation>> {}
