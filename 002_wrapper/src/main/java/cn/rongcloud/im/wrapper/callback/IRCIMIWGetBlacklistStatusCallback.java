/*
 * onSuccess receives an RCIMIWBlacklistStatus constant, and a failure reaches onError with an int
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.constants.RCIMIWBlacklistStatus;

public interface IRCIMIWGetBlacklistStatusCallback extends IRCIMIWObjectCallback<RCIMIWBlacklistStatus> {}
