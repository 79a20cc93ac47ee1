/*
 * Copies the identifier, target language and translated text of each SDK TranslateItem into a new
 * wrapper item, in input order. A null list throws NullPointerException.
 */
package cn.rongcloud.im.wrapper.translate;

import io.rong.imlib.model.TranslateItem;

import java.util.ArrayList;
import java.util.List;

/** Converts translations from the SDK to the wrapper. */
public class RCIMIWTranslateConverter {

    public static List<RCIMIWTranslateItem> convertTranslateItems(List<TranslateItem> items) {
        List<RCIMIWTranslateItem> list = new ArrayList<>();
        for (TranslateItem item : items) {
            RCIMIWTranslateItem result = new RCIMIWTranslateItem();
            result.setIdentifier(item.identifier);
            result.setTargetLanguage(item.targetLanguage);
            result.setTranslatedText(item.translatedText);
            list.add(result);
        }
        return list;
    }
}
