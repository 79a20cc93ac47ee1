/*
 * Converts user profiles between the SDK's UserProfile and RCIMIWUserProfile. Gender goes through
 * the shared constants converter, and the other fields are assigned directly. The extension map is
 * shared rather than copied.
 */
package cn.rongcloud.im.wrapper.userprofile;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter.convert;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.UserProfile;

import java.util.List;
import java.util.stream.Collectors;

/** Converts user profiles between the SDK and the wrapper. */
public class RCIMIWUserProfileConverter {

    /**
     * The profile must be non-null. Every field, userId included, is copied.
     */
    public static RCIMIWUserProfile convertUserProfile(UserProfile profile) {
        RCIMIWUserProfile result = new RCIMIWUserProfile();
        result.setUserId(profile.userId);
        result.setName(profile.name);
        result.setPortraitUri(profile.portraitUri);
        result.setUniqueId(profile.uniqueId);
        result.setEmail(profile.email);
        result.setBirthday(profile.birthday);
        result.setGender(convert(profile.gender, RCIMIWUserGender.class));
        result.setLocation(profile.location);
        result.setUserExtProfile(profile.userExtProfile);
        return result;
    }

    /**
     * userId is not assigned, so the result keeps whatever UserProfile's constructor gives it. The
     * extension map is the wrapper's own map object.
     */
    public static UserProfile convertUserProfile(RCIMIWUserProfile profile) {
        UserProfile result = new UserProfile();
        result.name = profile.getName();
        result.portraitUri = profile.getPortraitUri();
        result.uniqueId = profile.getUniqueId();
        result.email = profile.getEmail();
        result.birthday = profile.getBirthday();
        result.gender = convert(profile.getGender(), IRongCoreEnum.UserGender.class);
        result.location = profile.getLocation();
        result.userExtProfile = profile.getUserExtProfile();
        return result;
    }

    public static List<RCIMIWUserProfile> convertUserProfiles(List<UserProfile> profiles) {
        // Keeps input order. A null list, or a null element reaching convertUserProfile, throws
        // NullPointerException.
        return profiles.stream().map(RCIMIWUserProfileConverter::convertUserProfile).collect(Collectors.toList());
    }
}
