// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Content of a type this client does not know; it keeps the bytes it was given. */
public class UnknownMessage extends MessageContent {
    private byte[] data = new byte[0];

    public UnknownMessage() {
    }

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }
}
