// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

/** Shared enums of the client. */
public class RongCommonDefine {
    /** Which side of an anchor message to read: FRONT is older, BEHIND is newer. */
    public enum GetMessageDirection {
        FRONT,
        BEHIND
    }
}
