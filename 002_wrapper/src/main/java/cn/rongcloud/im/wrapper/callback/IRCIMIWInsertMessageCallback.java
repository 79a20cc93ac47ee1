/*
 * onSuccess receives a single RCIMIWMessage, and a failure is reported through onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

public interface IRCIMIWInsertMessageCallback extends IRCIMIWObjectCallback<RCIMIWMessage> {}
