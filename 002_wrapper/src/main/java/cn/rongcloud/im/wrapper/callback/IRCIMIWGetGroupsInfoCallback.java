/*
 * onSuccess receives a List of RCIMIWGroupInfo, and a failure is reported through onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import java.util.List;

public interface IRCIMIWGetGroupsInfoCallback extends IRCIMIWObjectCallback<List<RCIMIWGroupInfo>> {}
