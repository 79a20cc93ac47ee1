/*
 * Holds a group as a mutable bean with only the implicit no-argument constructor and one getter
 * and setter per field; nothing checks values or links fields to each other. RCIMIWGroupConverter
 * fills every field from the SDK's GroupInfo, but when converting back it reads only groupId
 * through memberInfoEditPermission, so ownerId, role, membersCount, createTime, joinedTime and
 * remark matter only for data coming from the SDK. Unset fields keep Java defaults: null for
 * objects and 0 for the count and times.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupInviteHandlePermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupJoinPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberInfoEditPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationPermission;
import java.util.Map;

/**
 * A group: its profile, permissions and, for the current user, role, joined time and remark.
 */
public class RCIMIWGroupInfo {
    private String groupId;
    private String groupName;
    private String portraitUri;
    private String introduction;
    private String notice;
    /**
     * Stored and returned as the same map reference with no copy, so changes a caller makes to the
     * map it passes in or gets back show through this object and through any SDK GroupInfo
     * converted from it.
     */
    private Map<String, String> extProfile;
    private RCIMIWGroupJoinPermission joinPermission;
    /**
     * removeMemberPermission, invitePermission and groupInfoEditPermission share one enum, so each
     * of the three actions can be limited on its own to the owner, to the owner or managers, or to
     * everyone.
     */
    private RCIMIWGroupOperationPermission removeMemberPermission;
    private RCIMIWGroupOperationPermission invitePermission;
    private RCIMIWGroupInviteHandlePermission inviteHandlePermission;
    private RCIMIWGroupOperationPermission groupInfoEditPermission;
    private RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission;
    /**
     * A user id string; nothing here checks that it belongs to a member or that role reads OWNER
     * for that user.
     */
    private String ownerId;
    private RCIMIWGroupMemberRole role;
    /**
     * Filled from the SDK's membersCount; 0 can mean either a count of zero or a count never set,
     * since the bean cannot tell the two apart.
     */
    private int membersCount;
    /**
     * createTime and joinedTime are longs copied unchanged from the SDK, in whatever unit the SDK
     * reports.
     */
    private long createTime;
    private long joinedTime;
    private String remark;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public Map<String, String> getExtProfile() {
        return extProfile;
    }

    public void setExtProfile(Map<String, String> extProfile) {
        this.extProfile = extProfile;
    }

    public RCIMIWGroupJoinPermission getJoinPermission() {
        return joinPermission;
    }

    public void setJoinPermission(RCIMIWGroupJoinPermission joinPermission) {
        this.joinPermission = joinPermission;
    }

    public RCIMIWGroupOperationPermission getRemoveMemberPermission() {
        return removeMemberPermission;
    }

    public void setRemoveMemberPermission(RCIMIWGroupOperationPermission removeMemberPermission) {
        this.removeMemberPermission = removeMemberPermission;
    }

    public RCIMIWGroupOperationPermission getInvitePermission() {
        return invitePermission;
    }

    public void setInvitePermission(RCIMIWGroupOperationPermission invitePermission) {
        this.invitePermission = invitePermission;
    }

    public RCIMIWGroupInviteHandlePermission getInviteHandlePermission() {
        return inviteHandlePermission;
    }

    public void setInviteHandlePermission(RCIMIWGroupInviteHandlePermission inviteHandlePermission) {
        this.inviteHandlePermission = inviteHandlePermission;
    }

    public RCIMIWGroupOperationPermission getGroupInfoEditPermission() {
        return groupInfoEditPermission;
    }

    public void setGroupInfoEditPermission(RCIMIWGroupOperationPermission groupInfoEditPermission) {
        this.groupInfoEditPermission = groupInfoEditPermission;
    }

    public RCIMIWGroupMemberInfoEditPermission getMemberInfoEditPermission() {
        return memberInfoEditPermission;
    }

    public void setMemberInfoEditPermission(RCIMIWGroupMemberInfoEditPermission memberInfoEditPermission) {
        this.memberInfoEditPermission = memberInfoEditPermission;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public RCIMIWGroupMemberRole getRole() {
        return role;
    }

    public void setRole(RCIMIWGroupMemberRole role) {
        this.role = role;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
