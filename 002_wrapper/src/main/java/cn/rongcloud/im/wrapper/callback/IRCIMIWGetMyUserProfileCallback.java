/*
 * onSuccess receives a single RCIMIWUserProfile, and a failure is reported through onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;

public interface IRCIMIWGetMyUserProfileCallback extends IRCIMIWObjectCallback<RCIMIWUserProfile> {}
