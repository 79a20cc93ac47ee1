// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** One translation: identifier is the message UId, or the source text for a text. */
public class TranslateItem {
    public final String identifier;
    public final String targetLanguage;
    public final String translatedText;

    public TranslateItem(String identifier, String targetLanguage, String translatedText) {
        this.identifier = identifier;
        this.targetLanguage = targetLanguage;
        this.translatedText = translatedText;
    }
}
