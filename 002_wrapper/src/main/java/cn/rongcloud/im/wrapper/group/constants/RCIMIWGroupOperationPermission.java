package cn.rongcloud.im.wrapper.group.constants;

/**
 * Who may remove members, invite users or edit the group info.
 */
public enum RCIMIWGroupOperationPermission {
    OWNER,
    OWNER_OR_MANAGER,
    EVERYONE
}
