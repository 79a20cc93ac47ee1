/*
 * onSuccess receives a List of RCIMIWConversationTagInfo, and a failed call reaches onError with
 * an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.tag.RCIMIWConversationTagInfo;
import java.util.List;

public interface IRCIMIWGetTagsFromConversationCallback extends IRCIMIWObjectCallback<List<RCIMIWConversationTagInfo>> {}
