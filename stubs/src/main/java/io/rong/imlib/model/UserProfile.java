// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum.UserGender;

import java.util.Map;

/** A user's profile; uniqueId finds it in a search. */
public class UserProfile {
    public String userId;
    public String name;
    public String portraitUri;
    public String uniqueId;
    public String email;
    public String birthday;
    public UserGender gender;
    public String location;
    public Map<String, String> userExtProfile;
}
