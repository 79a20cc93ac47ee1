// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;

/** A command for the receiving app: a name and its data. Neither stored nor shown. */
@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends CommandContent {
    private CommandMessage(String name, String data) {
        super(name, data);
    }

    public CommandMessage(byte[] bytes) {
        super(bytes);
    }

    public static CommandMessage obtain(String name, String data) {
        return new CommandMessage(name, data);
    }
}
