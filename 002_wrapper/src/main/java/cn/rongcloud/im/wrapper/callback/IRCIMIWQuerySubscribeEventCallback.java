/*
 * onSuccess receives a List of RCIMIWSubscribeInfoEvent, and a failed call reaches onError with an
 * int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeInfoEvent;
import java.util.List;

public interface IRCIMIWQuerySubscribeEventCallback extends IRCIMIWObjectCallback<List<RCIMIWSubscribeInfoEvent>> {}
