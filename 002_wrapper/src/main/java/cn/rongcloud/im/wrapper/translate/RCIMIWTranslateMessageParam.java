/*
 * One entry of RCIMIWTranslateMessagesParams.list. Its three strings are plain fields that this
 * class never checks.
 */
package cn.rongcloud.im.wrapper.translate;

/**
 * One message to translate, named by its UId.
 */
public class RCIMIWTranslateMessageParam {
    private String messageUId;
    /**
     * The language fields are free strings and are not checked or normalised here.
     */
    private String sourceLanguage;
    private String targetLanguage;

    public String getMessageUId() {
        return messageUId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }
}
