// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;

/** A notice with a name and its data, stored but not counted as unread. */
@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends CommandContent {
    private CommandNotificationMessage(String name, String data) {
        super(name, data);
    }

    public CommandNotificationMessage(byte[] bytes) {
        super(bytes);
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        return new CommandNotificationMessage(name, data);
    }
}
