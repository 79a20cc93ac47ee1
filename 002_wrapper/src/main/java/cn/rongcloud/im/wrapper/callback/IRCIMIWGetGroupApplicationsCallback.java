/*
 * onSuccess receives an RCIMIWPagingQueryResult of RCIMIWGroupApplicationInfo, and a failure
 * reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupApplicationInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryResult;

public interface IRCIMIWGetGroupApplicationsCallback extends IRCIMIWObjectCallback<RCIMIWPagingQueryResult<RCIMIWGroupApplicationInfo>> {}
