/*
 * onSuccess receives a List of RCIMIWUserProfile, and a failure reaches onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;
import java.util.List;

public interface IRCIMIWGetUserProfilesCallback extends IRCIMIWObjectCallback<List<RCIMIWUserProfile>> {}
