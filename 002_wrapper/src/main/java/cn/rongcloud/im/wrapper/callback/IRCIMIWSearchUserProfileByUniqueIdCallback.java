/*
 * onSuccess receives a single RCIMIWUserProfile, and a failure reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;

public interface IRCIMIWSearchUserProfileByUniqueIdCallback extends IRCIMIWObjectCallback<RCIMIWUserProfile> {}
