package cn.rongcloud.im.wrapper.group.constants;

/**
 * A member's role in a group; UNDEF matches every role in queries.
 */
public enum RCIMIWGroupMemberRole {
    UNDEF,
    NORMAL,
    MANAGER,
    OWNER
}
