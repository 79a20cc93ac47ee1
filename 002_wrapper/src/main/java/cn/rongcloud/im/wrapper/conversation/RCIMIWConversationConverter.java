/*
 * Maps SDK conversation objects to wrapper beans field by field, passing enum values to
 * RCIMIWConstantsConverter and the last message to RCIMIWMessageConverter. The list methods reuse
 * convertConversation for each element, so its null handling carries into them.
 */
package cn.rongcloud.im.wrapper.conversation;

import cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;

/** Converts the SDK's conversations, and conversations found by a search, to the wrapper's. */
public class RCIMIWConversationConverter {

    /**
     * Returns null for a null conversation; otherwise a new bean whose fields are read once from
     * the SDK object, with nothing cached or shared between calls.
     */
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
        result.setDraft(conversation.getDraft());
        result.setMentionedCount(conversation.getMentionedCount());
        // The generic convert is given the target enum class, which is how the SDK level becomes
        // an RCIMIWPushNotificationLevel.
        result.setNotificationLevel(
                RCIMIWConstantsConverter.convert(conversation.getNotificationLevel(), RCIMIWPushNotificationLevel.class));
        result.setOperationTime(conversation.getOperationTime());
        result.setFirstUnreadMsgSendTime(conversation.getFirstUnreadMsgSendTime());
        return result;
    }

    /**
     * Keeps size and order: a null list gives null, an empty list gives an empty ArrayList, and a
     * null element becomes a null entry because convertConversation returns null for it.
     */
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

    public static List<RCIMIWSearchConversationResult> convertSearchConversationResults(
            List<SearchConversationResult> results) {
        if (results == null) {
            return null;
        }
        List<RCIMIWSearchConversationResult> list = new ArrayList<>();
        // Each element must be non-null, since getConversation is called on it; its match count
        // becomes the result's count.
        for (SearchConversationResult result : results) {
            RCIMIWSearchConversationResult converted = new RCIMIWSearchConversationResult();
            converted.setConversation(convertConversation(result.getConversation()));
            converted.setCount(result.getMatchCount());
            list.add(converted);
        }
        return list;
    }
}
