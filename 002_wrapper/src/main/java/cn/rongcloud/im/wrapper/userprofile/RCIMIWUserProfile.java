/*
 * A mutable profile bean that RCIMIWUserProfileConverter converts in both directions. Going to the
 * SDK, userId is left out and gender is mapped through the shared constants converter. The other
 * fields pass unchanged, and userExtProfile is passed as the same map object rather than a copy.
 */
package cn.rongcloud.im.wrapper.userprofile;

import java.util.Map;

/**
 * A user's profile; uniqueId is searchable with searchUserProfileByUniqueId.
 */
public class RCIMIWUserProfile {
    /**
     * Filled only on the SDK-to-wrapper path. convertUserProfile(RCIMIWUserProfile) does not copy
     * it into the SDK object.
     */
    private String userId;
    private String name;
    private String portraitUri;
    private String uniqueId;
    private String email;
    /**
     * Kept as a plain string; no date format is enforced here.
     */
    private String birthday;
    /**
     * Mapped to and from IRongCoreEnum.UserGender by the shared constants converter.
     */
    private RCIMIWUserGender gender;
    private String location;
    /**
     * The setter stores the caller's map itself. Later changes to that map show up here and in any
     * SDK profile converted from this object.
     */
    private Map<String, String> userExtProfile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public RCIMIWUserGender getGender() {
        return gender;
    }

    public void setGender(RCIMIWUserGender gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Map<String, String> getUserExtProfile() {
        return userExtProfile;
    }

    public void setUserExtProfile(Map<String, String> userExtProfile) {
        this.userExtProfile = userExtProfile;
    }
}
