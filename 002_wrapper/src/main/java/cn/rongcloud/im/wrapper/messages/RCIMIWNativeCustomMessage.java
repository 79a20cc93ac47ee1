/*
 * Carries a native custom message between the bridge's map form and the SDK's Message, whose
 * content must be a CustomMessageContent. Each constructor fills the identifier, fields and
 * searchable words. toMap adds those three to the common keys from RCIMIWMessage, under the same
 * keys the map constructor reads.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.custommessage.CustomMessageContent;

import java.util.List;
import java.util.Map;

/** A native custom message: string fields under an app-chosen identifier. */
public class RCIMIWNativeCustomMessage extends RCIMIWMessage {
    private String messageIdentifier;
    private Map<String, String> fields;
    private List<String> searchableWords;

    /**
     * The Map and List casts are unchecked, so element types are not tested here. A missing key
     * leaves its field null.
     */
    @SuppressWarnings("unchecked")
    public RCIMIWNativeCustomMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.NATIVE_CUSTOM, map);
        messageIdentifier = (String) map.get("messageIdentifier");
        fields = (Map<String, String>) map.get("fields");
        searchableWords = (List<String>) map.get("searchableWords");
    }

    public RCIMIWNativeCustomMessage(Message message) {
        super(RCIMIWMessageType.NATIVE_CUSTOM, message);
        // Throws ClassCastException if the content is of another class.
        CustomMessageContent content = (CustomMessageContent) message.getContent();
        messageIdentifier = content.getObjectName();
        fields = content.getFields();
        searchableWords = content.getSearchableWords();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("messageIdentifier", messageIdentifier);
        map.put("fields", fields);
        map.put("searchableWords", searchableWords);
        return map;
    }

    public String getMessageIdentifier() {
        return messageIdentifier;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public List<String> getSearchableWords() {
        return searchableWords;
    }
}
