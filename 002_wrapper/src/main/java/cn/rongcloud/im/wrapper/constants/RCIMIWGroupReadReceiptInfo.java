/*
 * Holds a message's group read receipt state in three final fields, set either directly or from a
 * map; toMap writes back the same three keys the map constructor reads, so a map from toMap
 * rebuilds an object with the same values.
 */
package cn.rongcloud.im.wrapper.constants;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toBoolean;

import java.util.HashMap;
import java.util.Map;

/** Group read receipt state of a message: asked for, answered, and who read it at what time. */
public class RCIMIWGroupReadReceiptInfo {
    private final boolean readReceiptMessage;
    private final boolean hasRespond;
    /**
     * Stored as given and not copied, so later changes to the caller's map show here and in toMap.
     */
    private final Map<String, Long> respondUserIds;

    public RCIMIWGroupReadReceiptInfo(
            boolean readReceiptMessage, boolean hasRespond, Map<String, Long> respondUserIds) {
        this.readReceiptMessage = readReceiptMessage;
        this.hasRespond = hasRespond;
        this.respondUserIds = respondUserIds;
    }

    @SuppressWarnings("unchecked")
    public RCIMIWGroupReadReceiptInfo(Map<String, Object> map) {
        // The two flags pass through toBoolean; the cast checks only that respondUserIds is a Map,
        // so non-Long values fail later when read as Long, and a null map throws
        // NullPointerException.
        this(toBoolean(map.get("readReceiptMessage")), toBoolean(map.get("hasRespond")),
                (Map<String, Long>) map.get("respondUserIds"));
    }

    /** The keys the map constructor reads. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("readReceiptMessage", readReceiptMessage);
        map.put("hasRespond", hasRespond);
        map.put("respondUserIds", respondUserIds);
        return map;
    }

    public boolean isReadReceiptMessage() {
        return readReceiptMessage;
    }

    public boolean isHasRespond() {
        return hasRespond;
    }

    public Map<String, Long> getRespondUserIds() {
        return respondUserIds;
    }
}
