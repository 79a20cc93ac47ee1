/*
 * onSuccess receives an RCIMIWUserProfileVisibility value, and a failed call reaches onError with
 * an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileVisibility;

public interface IRCIMIWGetMyUserProfileVisibilityCallback extends IRCIMIWObjectCallback<RCIMIWUserProfileVisibility> {}
