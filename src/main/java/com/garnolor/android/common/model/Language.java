package com.garnolor.android.common.model;

import java.io.Serializable;

/** Language of a location: ISO3 language and the ISO3 country of its variant, if any. */
public class Language implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String iso3Language;
    private final String variantIso3Country;

    public Language(String iso3Language, String variantIso3Country) {
        this.iso3Language = iso3Language;
        this.variantIso3Country = variantIso3Country;
    }

    public String getIso3Language() {
        return iso3Language;
    }

    public String getVariantIso3Country() {
        return variantIso3Country;
    }
}
