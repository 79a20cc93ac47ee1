/*
 * One entry of RCIMIWTranslateTextParams.list. It matches the message parameter, with the source
 * text in place of a message UId.
 */
package cn.rongcloud.im.wrapper.translate;

/**
 * One text to translate.
 */
public class RCIMIWTranslateTextParam {
    /**
     * Stored as given; no emptiness or length check is made here.
     */
    private String text;
    private String sourceLanguage;
    private String targetLanguage;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
