/*
 * onSuccess receives an RCIMIWPushNotificationLevel constant, and a failure reaches onError with
 * an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel;

public interface IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback extends IRCIMIWObjectCallback<RCIMIWPushNotificationLevel> {}
