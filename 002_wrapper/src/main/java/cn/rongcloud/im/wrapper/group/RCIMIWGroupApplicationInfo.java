/*
 * Holds one group join request as a mutable bean that
 * RCIMIWGroupConverter.convertGroupApplicationInfo fills from the SDK's GroupApplicationInfo.
 * Fields that are not set keep Java defaults: null for the strings and enums, and 0 for
 * operationTime.
 */
package cn.rongcloud.im.wrapper.group;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationDirection;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus;

/**
 * A request to join a group: an application by the applicant, or an invitation by the inviter.
 */
public class RCIMIWGroupApplicationInfo {
    /**
     * In objects built by that converter, this holds the same string as applicantId.
     */
    private String applicationId;
    private String groupId;
    private String applicantId;
    private String inviterId;
    private String operatorId;
    /**
     * direction and status are mapped from the SDK's enums by the generic convert with these
     * classes as targets; together they tell which side the current user is on and how far the
     * request has gone.
     */
    private RCIMIWGroupApplicationDirection direction;
    private RCIMIWGroupApplicationStatus status;
    private String reason;
    private long operationTime;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public RCIMIWGroupApplicationDirection getDirection() {
        return direction;
    }

    public void setDirection(RCIMIWGroupApplicationDirection direction) {
        this.direction = direction;
    }

    public RCIMIWGroupApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(RCIMIWGroupApplicationStatus status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }
}
