/*
 * onSuccess receives an RCIMIWPagingQueryResult of RCIMIWGroupMemberInfo, and a failure reaches
 * onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryResult;

public interface IRCIMIWSearchGroupMembersCallback extends IRCIMIWObjectCallback<RCIMIWPagingQueryResult<RCIMIWGroupMemberInfo>> {}
