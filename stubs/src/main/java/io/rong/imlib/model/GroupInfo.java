// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum.GroupInviteHandlePermission;
import io.rong.imlib.IRongCoreEnum.GroupJoinPermission;
import io.rong.imlib.IRongCoreEnum.GroupMemberInfoEditPermission;
import io.rong.imlib.IRongCoreEnum.GroupMemberRole;
import io.rong.imlib.IRongCoreEnum.GroupOperationPermission;

import java.util.Map;

/**
 * A group's profile and permissions (a new group's defaults as set here) and, as one user sees it,
 * that user's role, joined time and remark.
 */
public class GroupInfo implements Cloneable {
    public String groupId;
    public String groupName;
    public String portraitUri;
    public String introduction;
    public String notice;
    public Map<String, String> extProfile;
    public GroupJoinPermission joinPermission = GroupJoinPermission.OWNER_VERIFY;
    public GroupOperationPermission removeMemberPermission = GroupOperationPermission.OWNER;
    public GroupOperationPermission invitePermission = GroupOperationPermission.OWNER;
    public GroupInviteHandlePermission inviteHandlePermission = GroupInviteHandlePermission.FREE;
    public GroupOperationPermission groupInfoEditPermission = GroupOperationPermission.OWNER;
    public GroupMemberInfoEditPermission memberInfoEditPermission = GroupMemberInfoEditPermission.OWNER_OR_MANAGER_OR_SELF;
    public String ownerId;
    public GroupMemberRole role;
    public int membersCount;
    public long createTime;
    public long joinedTime;
    public String remark;

    public GroupInfo copy() {
        try {
            return (GroupInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
