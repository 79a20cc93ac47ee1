/*
 * Takes an RCIMIWMessage result, and because it also extends IGetMessageCallback, one instance
 * fits wherever either type is expected.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.listener.IGetMessageCallback;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

public interface IRCIMIWGetMessageCallback
        extends IRCIMIWObjectCallback<RCIMIWMessage>, IGetMessageCallback {}
