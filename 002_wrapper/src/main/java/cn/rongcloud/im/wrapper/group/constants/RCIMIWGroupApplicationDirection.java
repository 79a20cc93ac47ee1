package cn.rongcloud.im.wrapper.group.constants;

/**
 * Which side of a join application or invitation the current user is on.
 */
public enum RCIMIWGroupApplicationDirection {
    APPLICATION_SENT,
    INVITATION_SENT,
    INVITATION_RECEIVED,
    APPLICATION_RECEIVED
}
