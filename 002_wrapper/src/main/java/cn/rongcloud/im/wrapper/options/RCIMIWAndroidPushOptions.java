/*
 * Holds per-vendor Android push settings and moves them between an object filled by setters and a
 * map for the bridge. The settings cover channel ids, categories, image URLs, a VIVO push type,
 * and importance levels for HW and Honor. The map constructor and toMap use the same fifteen keys.
 * Strings pass as they are, while the three enum fields go through RCIMIWConvertUtil.toEnum on the
 * way in and ordinal on the way out.
 */
package cn.rongcloud.im.wrapper.options;

import cn.rongcloud.im.wrapper.constants.RCIMIWImportanceHW;
import cn.rongcloud.im.wrapper.constants.RCIMIWImportanceHonor;
import cn.rongcloud.im.wrapper.constants.RCIMIWVIVOPushType;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import java.util.HashMap;
import java.util.Map;

/** Push settings for the Android vendor channels. */
public class RCIMIWAndroidPushOptions {
    private String notificationId;
    private String channelIdMi;
    private String channelIdHW;
    private String categoryHW;
    private String channelIdOPPO;
    /**
     * Enum fields are null until set or read from the map; what toEnum and ordinal do with null is
     * decided in RCIMIWConvertUtil.
     */
    private RCIMIWVIVOPushType pushTypeVIVO;
    /**
     * Key spelling is exact and mixed in case: categoryVivo but pushTypeVIVO, and imageUrlHonor
     * but importanceHonor. toMap and the map constructor must keep matching spellings.
     */
    private String categoryVivo;
    private String channelIdFCM;
    private String collapseKeyFCM;
    private String imageUrlFCM;
    private String imageUrlHW;
    private RCIMIWImportanceHW importanceHW;
    private String imageUrlMi;
    private String imageUrlHonor;
    private RCIMIWImportanceHonor importanceHonor;

    /**
     * Leaves every field null; fill it through the setters before calling toMap.
     */
    public RCIMIWAndroidPushOptions() {
    }

    /** Reads the keys toMap() writes; enums are ordinals. */
    public RCIMIWAndroidPushOptions(Map<String, Object> map) {
        // Each String cast throws ClassCastException for a value of another type. A missing key
        // leaves the field null.
        notificationId = (String) map.get("notificationId");
        channelIdMi = (String) map.get("channelIdMi");
        channelIdHW = (String) map.get("channelIdHW");
        categoryHW = (String) map.get("categoryHW");
        channelIdOPPO = (String) map.get("channelIdOPPO");
        // toEnum here and ordinal in toMap must stay paired for each enum field, so that an enum
        // sent through a map comes back as the same constant.
        pushTypeVIVO = RCIMIWConvertUtil.toEnum(RCIMIWVIVOPushType.class, map.get("pushTypeVIVO"));
        categoryVivo = (String) map.get("categoryVivo");
        channelIdFCM = (String) map.get("channelIdFCM");
        collapseKeyFCM = (String) map.get("collapseKeyFCM");
        imageUrlFCM = (String) map.get("imageUrlFCM");
        imageUrlHW = (String) map.get("imageUrlHW");
        importanceHW = RCIMIWConvertUtil.toEnum(RCIMIWImportanceHW.class, map.get("importanceHW"));
        imageUrlMi = (String) map.get("imageUrlMi");
        imageUrlHonor = (String) map.get("imageUrlHonor");
        importanceHonor = RCIMIWConvertUtil.toEnum(RCIMIWImportanceHonor.class, map.get("importanceHonor"));
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getChannelIdMi() {
        return channelIdMi;
    }

    public void setChannelIdMi(String channelIdMi) {
        this.channelIdMi = channelIdMi;
    }

    public String getChannelIdHW() {
        return channelIdHW;
    }

    public void setChannelIdHW(String channelIdHW) {
        this.channelIdHW = channelIdHW;
    }

    public String getCategoryHW() {
        return categoryHW;
    }

    public void setCategoryHW(String categoryHW) {
        this.categoryHW = categoryHW;
    }

    public String getChannelIdOPPO() {
        return channelIdOPPO;
    }

    public void setChannelIdOPPO(String channelIdOPPO) {
        this.channelIdOPPO = channelIdOPPO;
    }

    public RCIMIWVIVOPushType getPushTypeVIVO() {
        return pushTypeVIVO;
    }

    /**
     * Accepts null, which clears the VIVO push type.
     */
    public void setPushTypeVIVO(RCIMIWVIVOPushType pushTypeVIVO) {
        this.pushTypeVIVO = pushTypeVIVO;
    }

    public String getCategoryVivo() {
        return categoryVivo;
    }

    public void setCategoryVivo(String categoryVivo) {
        this.categoryVivo = categoryVivo;
    }

    public String getChannelIdFCM() {
        return channelIdFCM;
    }

    public void setChannelIdFCM(String channelIdFCM) {
        this.channelIdFCM = channelIdFCM;
    }

    public String getCollapseKeyFCM() {
        return collapseKeyFCM;
    }

    public void setCollapseKeyFCM(String collapseKeyFCM) {
        this.collapseKeyFCM = collapseKeyFCM;
    }

    public String getImageUrlFCM() {
        return imageUrlFCM;
    }

    /**
     * Stored as given; nothing in this class checks the URL's form.
     */
    public void setImageUrlFCM(String imageUrlFCM) {
        this.imageUrlFCM = imageUrlFCM;
    }

    public String getImageUrlHW() {
        return imageUrlHW;
    }

    public void setImageUrlHW(String imageUrlHW) {
        this.imageUrlHW = imageUrlHW;
    }

    public RCIMIWImportanceHW getImportanceHW() {
        return importanceHW;
    }

    public void setImportanceHW(RCIMIWImportanceHW importanceHW) {
        this.importanceHW = importanceHW;
    }

    public String getImageUrlMi() {
        return imageUrlMi;
    }

    public void setImageUrlMi(String imageUrlMi) {
        this.imageUrlMi = imageUrlMi;
    }

    public String getImageUrlHonor() {
        return imageUrlHonor;
    }

    public void setImageUrlHonor(String imageUrlHonor) {
        this.imageUrlHonor = imageUrlHonor;
    }

    public RCIMIWImportanceHonor getImportanceHonor() {
        return importanceHonor;
    }

    public void setImportanceHonor(RCIMIWImportanceHonor importanceHonor) {
        this.importanceHonor = importanceHonor;
    }

    /**
     * Builds a new HashMap on each call with all fifteen keys, null values included, so a reader
     * finds every key present.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("notificationId", notificationId);
        map.put("channelIdMi", channelIdMi);
        map.put("channelIdHW", channelIdHW);
        map.put("categoryHW", categoryHW);
        map.put("channelIdOPPO", channelIdOPPO);
        map.put("pushTypeVIVO", RCIMIWConvertUtil.ordinal(pushTypeVIVO));
        map.put("categoryVivo", categoryVivo);
        map.put("channelIdFCM", channelIdFCM);
        map.put("collapseKeyFCM", collapseKeyFCM);
        map.put("imageUrlFCM", imageUrlFCM);
        map.put("imageUrlHW", imageUrlHW);
        map.put("importanceHW", RCIMIWConvertUtil.ordinal(importanceHW));
        map.put("imageUrlMi", imageUrlMi);
        map.put("imageUrlHonor", imageUrlHonor);
        // Adding a field means adding it here, in the map constructor, and as a getter and setter,
        // all under one key name.
        map.put("importanceHonor", RCIMIWConvertUtil.ordinal(importanceHonor));
        return map;
    }
}
