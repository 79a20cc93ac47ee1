// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum.GroupMemberRole;

/** A group member: its role, when it joined, and the nickname and extra set for it in the group. */
public class GroupMemberInfo {
    public final String userId;
    public final long joinedTime;
    public GroupMemberRole role;
    public String nickname;
    public String extra;

    public GroupMemberInfo(String userId, GroupMemberRole role, long joinedTime) {
        this.userId = userId;
        this.role = role;
        this.joinedTime = joinedTime;
    }
}
