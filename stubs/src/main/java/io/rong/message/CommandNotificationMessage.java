// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A notice with a name and its data, stored but not counted as unread. */
@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    private CommandNotificationMessage() {
    }

    public CommandNotificationMessage(byte[] bytes) {
        JSONObject json = decodeBase(bytes);
        name = json.optString("name", null);
        data = json.optString("data", null);
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        CommandNotificationMessage message = new CommandNotificationMessage();
        message.name = name;
        message.data = data;
        return message;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "name", name);
        put(json, "data", data);
        return bytes(json);
    }
}
