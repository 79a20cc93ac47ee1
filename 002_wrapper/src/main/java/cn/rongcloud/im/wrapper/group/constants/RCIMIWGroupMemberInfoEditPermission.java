package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who may edit a member's group nickname and extra.
 */
public enum RCIMIWGroupMemberInfoEditPermission {
    OWNER_OR_MANAGER_OR_SELF,
    OWNER_OR_SELF,
    SELF
}
