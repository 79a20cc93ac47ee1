package cn.rongcloud.im.wrapper.group.constants;

/**
 * Where a join application or invitation stands.
 */
public enum RCIMIWGroupApplicationStatus {
    MANAGER_UNHANDLED,
    MANAGER_REFUSED,
    INVITEE_UNHANDLED,
    INVITEE_REFUSED,
    JOINED,
    EXPIRED
}
