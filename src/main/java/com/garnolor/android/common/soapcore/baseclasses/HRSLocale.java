/*
 * Groups a country code, a currency code and an HRSLanguage into one value mapped by Simple XML.
 * Each field becomes its own element, and any absent element leaves its field null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * Country, language and currency the service answers in.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSLocale {

    private String iso3Country;
    /**
     * A nested HRSLanguage, so the language and its country variant arrive as a child element
     * rather than as flat strings.
     */
    private HRSLanguage language;
    private String isoCurrency;

    public String getIso3Country() {
        return iso3Country;
    }

    public void setIso3Country(String iso3Country) {
        this.iso3Country = iso3Country;
    }

    public HRSLanguage getLanguage() {
        return language;
    }

    public void setLanguage(HRSLanguage language) {
        this.language = language;
    }

    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }
}
