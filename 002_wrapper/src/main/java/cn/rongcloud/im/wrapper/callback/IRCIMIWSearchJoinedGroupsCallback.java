/*
 * onSuccess receives an RCIMIWPagingQueryResult holding RCIMIWGroupInfo entries, and a failure
 * reaches onError with a code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryResult;

public interface IRCIMIWSearchJoinedGroupsCallback extends IRCIMIWObjectCallback<RCIMIWPagingQueryResult<RCIMIWGroupInfo>> {}
