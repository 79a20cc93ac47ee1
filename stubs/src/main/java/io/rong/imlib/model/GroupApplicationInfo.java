// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum.GroupApplicationDirection;
import io.rong.imlib.IRongCoreEnum.GroupApplicationStatus;

/**
 * A request to join a group: the applicant's own (inviterId "") or an invitation; direction is the
 * side that the user reading it is on.
 */
public class GroupApplicationInfo implements Cloneable {
    public final String groupId;
    public final String applicantId;
    public final String inviterId;
    public String operatorId;
    public GroupApplicationDirection direction;
    public GroupApplicationStatus status;
    public String reason;
    public long operationTime;

    public GroupApplicationInfo(String groupId, String applicantId, String inviterId) {
        this.groupId = groupId;
        this.applicantId = applicantId;
        this.inviterId = inviterId;
    }

    public GroupApplicationInfo copy() {
        try {
            return (GroupApplicationInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
