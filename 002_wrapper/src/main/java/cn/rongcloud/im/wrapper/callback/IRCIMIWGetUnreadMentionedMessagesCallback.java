/*
 * onSuccess receives a List of RCIMIWMessage, and a failed call reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;
import java.util.List;

public interface IRCIMIWGetUnreadMentionedMessagesCallback extends IRCIMIWObjectCallback<List<RCIMIWMessage>> {}
