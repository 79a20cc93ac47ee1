package cn.rongcloud.im.wrapper.group.constants;

/**
 * Whether an invited user joins at once or must accept first.
 */
public enum RCIMIWGroupInviteHandlePermission {
    FREE,
    INVITEE_VERIFY
}
