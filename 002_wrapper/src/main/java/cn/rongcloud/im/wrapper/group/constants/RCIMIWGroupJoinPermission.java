package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who must approve a user asking to join a group.
 */
public enum RCIMIWGroupJoinPermission {
    OWNER_VERIFY,
    FREE,
    OWNER_OR_MANAGER_VERIFY,
    NO_ONE
}
