/*
 * onSuccess receives a List of RCIMIWGroupMemberInfo, and a failed call reaches onError with an
 * int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import java.util.List;

public interface IRCIMIWGetGroupMembersCallback extends IRCIMIWObjectCallback<List<RCIMIWGroupMemberInfo>> {}
