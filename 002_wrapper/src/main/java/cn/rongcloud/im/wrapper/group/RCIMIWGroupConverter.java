/*
 * Translates group data in both directions between the SDK's io.rong.imlib models and the
 * wrapper's beans. Each converter builds a new target and copies fields one by one, passing enum
 * fields to RCIMIWConstantsConverter.convert with the target enum class; the list and page methods
 * apply the single-item converters to every element through streams. The generic convertPage
 * carries paging data unchanged, so the three page methods differ only in the element converter
 * they pass. No method checks for null input, so a null object, list, map or page throws
 * NullPointerException when it is first dereferenced.
 */
package cn.rongcloud.im.wrapper.group;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter.convert;

import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationDirection;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupInviteHandlePermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupJoinPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberInfoEditPermission;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupOperationPermission;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.PagingQueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Converts groups, members, join requests, follows and pages of them between the SDK and the wrapper. */
public class RCIMIWGroupConverter {

    /**
     * Copies every field of the SDK group, including the current user's role, membership time and
     * remark, which the reverse converter below does not carry back; extProfile ends up as the
     * same map instance, not a copy.
     */
    public static RCIMIWGroupInfo convertGroupInfo(GroupInfo info) {
        RCIMIWGroupInfo result = new RCIMIWGroupInfo();
        result.setGroupId(info.groupId);
        result.setGroupName(info.groupName);
        result.setPortraitUri(info.portraitUri);
        result.setIntroduction(info.introduction);
        result.setNotice(info.notice);
        result.setExtProfile(info.extProfile);
        result.setJoinPermission(convert(info.joinPermission, RCIMIWGroupJoinPermission.class));
        result.setRemoveMemberPermission(convert(info.removeMemberPermission, RCIMIWGroupOperationPermission.class));
        result.setInvitePermission(convert(info.invitePermission, RCIMIWGroupOperationPermission.class));
        result.setInviteHandlePermission(convert(info.inviteHandlePermission, RCIMIWGroupInviteHandlePermission.class));
        result.setGroupInfoEditPermission(convert(info.groupInfoEditPermission, RCIMIWGroupOperationPermission.class));
        result.setMemberInfoEditPermission(
                convert(info.memberInfoEditPermission, RCIMIWGroupMemberInfoEditPermission.class));
        result.setOwnerId(info.ownerId);
        result.setRole(convert(info.role, RCIMIWGroupMemberRole.class));
        result.setMembersCount(info.membersCount);
        result.setCreateTime(info.createTime);
        result.setJoinedTime(info.joinedTime);
        result.setRemark(info.remark);
        return result;
    }

    /** The SDK's group with the id, profile and permissions of info; those null are left unset. */
    public static GroupInfo convertGroupInfo(RCIMIWGroupInfo info) {
        // Only identity, profile and the six permission fields are written; ownerId, role,
        // membersCount, createTime, joinedTime and remark of info are not copied, so the SDK
        // object keeps whatever GroupInfo's constructor gives those fields.
        GroupInfo result = new GroupInfo();
        result.groupId = info.getGroupId();
        result.groupName = info.getGroupName();
        result.portraitUri = info.getPortraitUri();
        result.introduction = info.getIntroduction();
        result.notice = info.getNotice();
        result.extProfile = info.getExtProfile();
        result.joinPermission = convert(info.getJoinPermission(), IRongCoreEnum.GroupJoinPermission.class);
        result.removeMemberPermission =
                convert(info.getRemoveMemberPermission(), IRongCoreEnum.GroupOperationPermission.class);
        result.invitePermission = convert(info.getInvitePermission(), IRongCoreEnum.GroupOperationPermission.class);
        result.inviteHandlePermission =
                convert(info.getInviteHandlePermission(), IRongCoreEnum.GroupInviteHandlePermission.class);
        result.groupInfoEditPermission =
                convert(info.getGroupInfoEditPermission(), IRongCoreEnum.GroupOperationPermission.class);
        result.memberInfoEditPermission =
                convert(info.getMemberInfoEditPermission(), IRongCoreEnum.GroupMemberInfoEditPermission.class);
        return result;
    }

    public static List<RCIMIWGroupInfo> convertGroupInfos(List<GroupInfo> infos) {
        // Keeps order and size, and an empty list yields an empty list; Collectors.toList makes no
        // promise that the returned list is mutable.
        return infos.stream().map(RCIMIWGroupConverter::convertGroupInfo).collect(Collectors.toList());
    }

    public static RCIMIWGroupMemberInfo convertGroupMemberInfo(GroupMemberInfo info) {
        RCIMIWGroupMemberInfo result = new RCIMIWGroupMemberInfo();
        result.setUserId(info.userId);
        result.setNickname(info.nickname);
        result.setExtra(info.extra);
        result.setRole(convert(info.role, RCIMIWGroupMemberRole.class));
        result.setJoinedTime(info.joinedTime);
        return result;
    }

    public static List<RCIMIWGroupMemberInfo> convertGroupMemberInfos(List<GroupMemberInfo> infos) {
        return infos.stream().map(RCIMIWGroupConverter::convertGroupMemberInfo).collect(Collectors.toList());
    }

    /** The SDK names a request by its applicant, which is the applicationId that acceptGroupApplication takes. */
    public static RCIMIWGroupApplicationInfo convertGroupApplicationInfo(GroupApplicationInfo info) {
        RCIMIWGroupApplicationInfo result = new RCIMIWGroupApplicationInfo();
        result.setApplicationId(info.applicantId);
        result.setGroupId(info.groupId);
        // applicantId is set again from the same source, so applicationId and applicantId always
        // hold equal strings here.
        result.setApplicantId(info.applicantId);
        result.setInviterId(info.inviterId);
        result.setOperatorId(info.operatorId);
        result.setDirection(convert(info.direction, RCIMIWGroupApplicationDirection.class));
        result.setStatus(convert(info.status, RCIMIWGroupApplicationStatus.class));
        result.setReason(info.reason);
        result.setOperationTime(info.operationTime);
        return result;
    }

    /** The members followed, from the SDK's map of each one to the time the follow began. */
    public static List<RCIMIWFollowInfo> convertFollowInfos(Map<String, Long> follows) {
        // The output follows the map's own iteration order, so entries come back sorted only if
        // the map keeps an order; each Long time is unboxed, so a null value throws
        // NullPointerException.
        List<RCIMIWFollowInfo> list = new ArrayList<>();
        for (Map.Entry<String, Long> follow : follows.entrySet()) {
            RCIMIWFollowInfo info = new RCIMIWFollowInfo();
            info.setUserId(follow.getKey());
            info.setTime(follow.getValue());
            list.add(info);
        }
        return list;
    }

    public static RCIMIWPagingQueryResult<RCIMIWGroupInfo> convertGroupInfoPage(PagingQueryResult<GroupInfo> page) {
        return convertPage(page, RCIMIWGroupConverter::convertGroupInfo);
    }

    public static RCIMIWPagingQueryResult<RCIMIWGroupMemberInfo> convertGroupMemberInfoPage(
            PagingQueryResult<GroupMemberInfo> page) {
        return convertPage(page, RCIMIWGroupConverter::convertGroupMemberInfo);
    }

    public static RCIMIWPagingQueryResult<RCIMIWGroupApplicationInfo> convertGroupApplicationInfoPage(
            PagingQueryResult<GroupApplicationInfo> page) {
        return convertPage(page, RCIMIWGroupConverter::convertGroupApplicationInfo);
    }

    /**
     * Copies pageToken and totalCount unchanged and converts each element of data with convert, so
     * the output list has the same length and order; a null data list throws NullPointerException.
     * For example, a page with token t, totalCount 42 and three items gives token t, 42 and three
     * converted items.
     */
    private static <S, T> RCIMIWPagingQueryResult<T> convertPage(PagingQueryResult<S> page, Function<S, T> convert) {
        RCIMIWPagingQueryResult<T> result = new RCIMIWPagingQueryResult<>();
        result.setPageToken(page.pageToken);
        result.setTotalCount(page.totalCount);
        result.setData(page.data.stream().map(convert).collect(Collectors.toList()));
        return result;
    }
}
