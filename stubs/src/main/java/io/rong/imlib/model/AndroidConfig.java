// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Push settings for Android vendor channels. */
public class AndroidConfig {
    private String notificationId;
    private String channelIdMi;
    private String channelIdHW;
    private String categoryHW;
    private String channelIdOPPO;
    private String typeVivo;
    private String categoryVivo;
    private String channelIdFCM;
    private String collapseKeyFCM;
    private String imageUrlFCM;
    private String imageUrlHW;
    private String imageUrlMi;
    private ImportanceHwType importanceHW;
    private String imageUrlHonor;
    private ImportanceHonorType importanceHonor;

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

    public String getTypeVivo() {
        return typeVivo;
    }

    public void setTypeVivo(String typeVivo) {
        this.typeVivo = typeVivo;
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

    public void setImageUrlFCM(String imageUrlFCM) {
        this.imageUrlFCM = imageUrlFCM;
    }

    public String getImageUrlHW() {
        return imageUrlHW;
    }

    public void setImageUrlHW(String imageUrlHW) {
        this.imageUrlHW = imageUrlHW;
    }

    public String getImageUrlMi() {
        return imageUrlMi;
    }

    public void setImageUrlMi(String imageUrlMi) {
        this.imageUrlMi = imageUrlMi;
    }

    public ImportanceHwType getImportanceHW() {
        return importanceHW;
    }

    public void setImportanceHW(ImportanceHwType importanceHW) {
        this.importanceHW = importanceHW;
    }

    public String getImageUrlHonor() {
        return imageUrlHonor;
    }

    public void setImageUrlHonor(String imageUrlHonor) {
        this.imageUrlHonor = imageUrlHonor;
    }

    public ImportanceHonorType getImportanceHonor() {
        return importanceHonor;
    }

    public void setImportanceHonor(ImportanceHonorType importanceHonor) {
        this.importanceHonor = importanceHonor;
    }

    public enum ImportanceHwType {
        NORMAL,
        LOW
    }

    public enum ImportanceHonorType {
        NORMAL,
        LOW
    }
}
