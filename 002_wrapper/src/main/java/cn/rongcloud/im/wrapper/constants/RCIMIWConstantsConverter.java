package cn.rongcloud.im.wrapper.constants;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.UltraGroupTypingStatusInfo;

import java.util.ArrayList;
import java.util.List;

/** Converts enums and small value types between the SDK and the wrapper. */
public class RCIMIWConstantsConverter {

    /** The wrapper type with the same number; null for null or an unmatched type. */
    public static RCIMIWConversationType convertConversationType(Conversation.ConversationType type) {
        if (type == null) {
            return null;
        }
        for (RCIMIWConversationType t : RCIMIWConversationType.values()) {
            if (t.getType() == type.getValue()) {
                return t;
            }
        }
        return null;
    }

    /** The SDK's conversation type for the wrapper's, or null for null. */
    public static Conversation.ConversationType convertConversationType(RCIMIWConversationType type) {
        return type == null ? null : Conversation.ConversationType.setValue(type.getType());
    }

    public static RCIMIWGroupReadReceiptInfo convertGroupReadReceiptInfo(ReadReceiptInfo info) {
        if (info == null) {
            return null;
        }
        return new RCIMIWGroupReadReceiptInfo(
                info.isReadReceiptMessage(), info.hasRespond(), info.getRespondUserIdList());
    }

    public static List<RCIMIWUltraGroupTypingStatusInfo> convertUltraGroupTypingStatusInfo(
            List<UltraGroupTypingStatusInfo> infoList) {
        if (infoList == null) {
            return null;
        }
        List<RCIMIWUltraGroupTypingStatusInfo> list = new ArrayList<>();
        for (UltraGroupTypingStatusInfo info : infoList) {
            list.add(new RCIMIWUltraGroupTypingStatusInfo(info.getTargetId(), info.getChannelId(),
                    info.getUserId(), info.getUserNumbers(), info.getTimestamp()));
        }
        return list;
    }

    public static RCIMIWBlacklistStatus convertBlacklistStatus(IRongCoreEnum.BlacklistStatus status) {
        if (status == null) {
            return RCIMIWBlacklistStatus.UNKNOWN;
        }
        return status == IRongCoreEnum.BlacklistStatus.IN_BLACK_LIST
                ? RCIMIWBlacklistStatus.IN_BLACKLIST : RCIMIWBlacklistStatus.NOT_IN_BLACKLIST;
    }

    /** BEFORE reads older messages (descending), AFTER newer ones (ascending). */
    public static IRongCoreEnum.TimestampOrder convertTimestampOrder(RCIMIWTimeOrder order) {
        return order == RCIMIWTimeOrder.AFTER ? IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_ASC
                : IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_DESC;
    }

    /** The SDK's conversation types for the wrapper's, or null for null. */
    public static Conversation.ConversationType[] convertConversationTypes(List<RCIMIWConversationType> types) {
        if (types == null) {
            return null;
        }
        Conversation.ConversationType[] result = new Conversation.ConversationType[types.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = convertConversationType(types.get(i));
        }
        return result;
    }

    /** The constant of type with the name of value's: the SDK's enums and the wrapper's share their names. */
    public static <E extends Enum<E>> E convert(Enum<?> value, Class<E> type) {
        return value == null ? null : Enum.valueOf(type, value.name());
    }

    public static <E extends Enum<E>> List<E> convert(List<? extends Enum<?>> values, Class<E> type) {
        List<E> list = new ArrayList<>();
        for (Enum<?> value : values) {
            list.add(convert(value, type));
        }
        return list;
    }
}
