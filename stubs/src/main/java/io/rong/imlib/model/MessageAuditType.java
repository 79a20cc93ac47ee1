// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Whether a message may skip content review. */
public enum MessageAuditType {
    DISALLOW,
    ALLOW
}
