/*
 * Adds an identifier, string fields and searchable words to a media message for a native custom
 * media content. They are read from map keys or an SDK CustomMediaMessageContent and written back
 * under the same keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.custommessage.CustomMediaMessageContent;

import java.util.List;
import java.util.Map;

/** A native custom message with a media file. */
public class RCIMIWNativeCustomMediaMessage extends RCIMIWMediaMessage {
    private String messageIdentifier;
    private Map<String, String> fields;
    private List<String> searchableWords;

    @SuppressWarnings("unchecked")
    public RCIMIWNativeCustomMediaMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.NATIVE_CUSTOM_MEDIA, map);
        messageIdentifier = (String) map.get("messageIdentifier");
        // Both generic casts are unchecked, so wrong element types pass here and fail only when an
        // element is read.
        fields = (Map<String, String>) map.get("fields");
        searchableWords = (List<String>) map.get("searchableWords");
    }

    public RCIMIWNativeCustomMediaMessage(Message message) {
        super(RCIMIWMessageType.NATIVE_CUSTOM_MEDIA, message);
        // The parent constructor has already cast this same content to MediaMessageContent to read
        // local and remote.
        CustomMediaMessageContent content = (CustomMediaMessageContent) message.getContent();
        // The content's object name fills messageIdentifier, so the map key differs from the SDK
        // getter's name.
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
