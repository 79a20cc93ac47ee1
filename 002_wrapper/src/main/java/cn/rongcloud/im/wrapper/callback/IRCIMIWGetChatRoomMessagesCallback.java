/*
 * onSuccess receives a List of RCIMIWMessage, and a failure is reported through onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;
import java.util.List;

public interface IRCIMIWGetChatRoomMessagesCallback extends IRCIMIWObjectCallback<List<RCIMIWMessage>> {}
