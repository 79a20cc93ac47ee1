// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message.custommessage;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Content of a type the app defines at run time: its object name, text fields and search words. */
public class CustomMessageContent extends MessageContent {
    private String objectName;
    private Map<String, String> fields;
    private List<String> searchableWords;

    public CustomMessageContent() {
    }

    public CustomMessageContent(byte[] data) {
        JSONObject json = decodeBase(data);
        objectName = json.optString("objectName", null);
        fields = stringMap(json.optJSONObject("fields"));
        searchableWords = strings(json.optJSONArray("searchableWords"));
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public List<String> getSearchableWords() {
        return searchableWords;
    }

    public void setSearchableWords(List<String> searchableWords) {
        this.searchableWords = searchableWords;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "objectName", objectName);
        put(json, "fields", json(fields));
        if (searchableWords != null) {
            put(json, "searchableWords", new JSONArray(searchableWords));
        }
        return bytes(json);
    }
}
