/*
 * Holds a language code and an optional country variant as a Simple XML value. Every field is
 * mapped by default and none is required, so a missing element leaves its field null. HRSLocale,
 * HRSLocation and HRSLocationCriterion embed it.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A language, optionally in a country's variant.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSLanguage implements Serializable {

    private String iso3Language;
    private String variantISO3Country;

    /**
     * The empty constructor leaves both fields null, just as an absent element would.
     */
    public HRSLanguage() {
    }

    public HRSLanguage(String iso3Language, String variantISO3Country) {
        this.iso3Language = iso3Language;
        this.variantISO3Country = variantISO3Country;
    }

    public String getIso3Language() {
        return iso3Language;
    }

    public void setIso3Language(String iso3Language) {
        this.iso3Language = iso3Language;
    }

    public String getVariantISO3Country() {
        return variantISO3Country;
    }

    public void setVariantISO3Country(String variantISO3Country) {
        this.variantISO3Country = variantISO3Country;
    }
}
