/*
 * Maps ISO 639 three-letter language codes to two-letter ones, using a map built lazily from the
 * JDK's language list.
 */
package com.garnolor.android.common.util;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LanguageNames {

    @Nullable
    public static Map<String, String> languageCodes;

    public static void populateLanguageCodes() {
        if (CollectionUtils.isMapEmpty(languageCodes)) {
            final String[] languages = Locale.getISOLanguages();
            languageCodes = new HashMap<>(languages.length);
            for (String lan : languages) {
                Locale loc = new Locale(lan);
                // The key is the lowercase three-letter code and the value the two-letter one,
                // e.g. "deu" maps to "de". If getIso3Language throws, LocaleUtils returns the
                // English code instead, and a later put under the same key replaces the earlier
                // one.
                languageCodes.put(LocaleUtils.getIso3Language(loc).toLowerCase(Locale.US), lan.toLowerCase(Locale.US));
            }
        }
    }

    public static String getLanguageCode(final String languageName, boolean keepUniqueNotation) {
        if (languageName == null) {
            return null;
        }
        populateLanguageCodes();
        // The lookup is exact and case-sensitive. "deu" gives "de", or "DE" with
        // keepUniqueNotation; "DEU" gives null.
        final String languageCode = languageCodes.get(languageName);
        return languageCode != null && keepUniqueNotation ? languageCode.toUpperCase(Locale.US) : languageCode;
    }
}
