/*
 * Holds one group member as a mutable bean that RCIMIWGroupConverter.convertGroupMemberInfo fills
 * from the SDK's GroupMemberInfo, one setter per field; unset fields stay null, or 0 for
 * joinedTime.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;

/**
 * A group member; nickname and extra are what setGroupMemberInfo sets (groupNickName, region).
 */
public class RCIMIWGroupMemberInfo {
    private String userId;
    private String nickname;
    private String extra;
    private RCIMIWGroupMemberRole role;
    /**
     * A long copied unchanged from the SDK member, in the SDK's unit.
     */
    private long joinedTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public RCIMIWGroupMemberRole getRole() {
        return role;
    }

    public void setRole(RCIMIWGroupMemberRole role) {
        this.role = role;
    }

    public long getJoinedTime() {
        return joinedTime;
    }

    public void setJoinedTime(long joinedTime) {
        this.joinedTime = joinedTime;
    }
}
