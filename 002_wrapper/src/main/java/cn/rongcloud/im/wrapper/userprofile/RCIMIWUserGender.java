package cn.rongcloud.im.wrapper.userprofile;

/**
 * A user's gender in the profile.
 */
public enum RCIMIWUserGender {
    UNKNOWN,
    MALE,
    FEMALE
}
