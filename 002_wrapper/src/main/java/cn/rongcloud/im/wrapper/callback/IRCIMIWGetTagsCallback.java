/*
 * onSuccess receives a List of RCIMIWTagInfo, and a failure reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.tag.RCIMIWTagInfo;
import java.util.List;

public interface IRCIMIWGetTagsCallback extends IRCIMIWObjectCallback<List<RCIMIWTagInfo>> {}
