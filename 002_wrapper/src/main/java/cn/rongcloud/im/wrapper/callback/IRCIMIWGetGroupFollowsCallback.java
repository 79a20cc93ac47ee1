/*
 * onSuccess receives a List of RCIMIWFollowInfo, and a failure reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.group.RCIMIWFollowInfo;
import java.util.List;

public interface IRCIMIWGetGroupFollowsCallback extends IRCIMIWObjectCallback<List<RCIMIWFollowInfo>> {}
