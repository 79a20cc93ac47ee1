/*
 * A mutable bean that RCIMIWTranslateConverter fills from the public fields of one SDK
 * TranslateItem. No field is checked.
 */
package cn.rongcloud.im.wrapper.translate;

/**
 * One translation: identifier is the message UId, or the source text for a text.
 */
public class RCIMIWTranslateItem {
    private String identifier;
    private String targetLanguage;
    /**
     * Holds the SDK item's translatedText exactly as given.
     */
    private String translatedText;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }
}
