package cn.rongcloud.im.wrapper.group;

/**
 * What leaving a group clears as well: removeFollow drops the leaver from every follow list.
 */
public class RCIMIWQuitGroupConfig {
    private boolean removeFollow;

    public boolean isRemoveFollow() {
        return removeFollow;
    }

    public void setRemoveFollow(boolean removeFollow) {
        this.removeFollow = removeFollow;
    }
}
