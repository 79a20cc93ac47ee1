// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import android.net.Uri;

/** A user as a message carries it. The portrait is kept as its URL text. */
public class UserInfo {
    private String userId;
    private String name;
    private String portraitUrl;
    private String alias;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUrl = portraitUri == null ? null : portraitUri.toString();
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUrl == null ? null : Uri.parse(portraitUrl);
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
