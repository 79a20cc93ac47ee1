// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

/** An animated GIF image; only its file is kept. */
@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {

    public GIFMessage(byte[] data) {
        decodeBase(data);
    }

    @Override
    public byte[] encode() {
        return bytes(encodeBase());
    }
}
