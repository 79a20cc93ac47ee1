package cn.rongcloud.im.wrapper.conversation;

import cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/** Converts the SDK's conversations to the wrapper's. */
public class RCIMIWConversationConverter {

    public static RCIMIWConversation convertConversation(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        RCIMIWConversation result = new RCIMIWConversation();
        result.setConversationType(
                RCIMIWConstantsConverter.convertConversationType(conversation.getConversationType()));
        result.setTargetId(conversation.getTargetId());
        result.setChannelId(conversation.getChannelId());
        result.setUnreadCount(conversation.getUnreadMessageCount());
        result.setTop(conversation.isTop());
        result.setLastMessage(RCIMIWMessageConverter.convertMessage(conversation));
        return result;
    }

    public static List<RCIMIWConversation> convertConversations(List<Conversation> conversations) {
        if (conversations == null) {
            return null;
        }
        List<RCIMIWConversation> result = new ArrayList<>();
        for (Conversation conversation : conversations) {
            result.add(convertConversation(conversation));
        }
        return result;
    }
}
