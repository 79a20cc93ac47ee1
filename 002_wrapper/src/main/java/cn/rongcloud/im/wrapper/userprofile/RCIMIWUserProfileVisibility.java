package cn.rongcloud.im.wrapper.userprofile;

/**
 * Who may read the current user's profile: NOT_SET and EVERYONE show it to all.
 */
public enum RCIMIWUserProfileVisibility {
    NOT_SET,
    INVISIBLE,
    EVERYONE
}
