package com.garnolor.android.common.util;

import java.util.Locale;
import java.util.MissingResourceException;

public final class LocaleUtils {

    /**
     * {@link Locale#getISO3Country()} may throw {@link java.util.MissingResourceException};
     * in that case the code for Germany is returned.
     *
     * @param locale locale
     * @return country code in ISO 3166 3-letter format
     */

    public static String getIso3Country(Locale locale) {
        final String iso3Country;
        try {
            iso3Country = locale.getISO3Country();
        } catch (MissingResourceException e) {
            return Locale.GERMANY.getISO3Country();
        }
        return iso3Country;
    }

    /**
     * Like getIso3Country, but falls back to English's three-letter code when the locale's code is
     * missing. Callers never see a MissingResourceException.
     */
    public static String getIso3Language(Locale locale) {
        final String iso3Language;
        try {
            iso3Language = locale.getISO3Language();
        } catch (MissingResourceException e) {
            return Locale.ENGLISH.getISO3Language();
        }
        return iso3Language;
    }
}
