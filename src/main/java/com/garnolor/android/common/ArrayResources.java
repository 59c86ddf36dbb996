/*
 * Holds named int constants as public static final fields, which the compiler inlines into the
 * classes that read them. There are no methods, and unused fields are not reported as warnings.
 */
package com.garnolor.android.common;

@SuppressWarnings("unused")
public final class ArrayResources {

    public static final int calendar_dynamic_font_sizes = 2130903040;

    public static final int childage = 2130903041;

    public static final int childroomtypes = 2130903042;

    public static final int country_id_to_iso = 2130903043;

    public static final int country_ids = 2130903044;

    public static final int creditCardTypesImageResources = 2130903045;

    public static final int creditcardtypes = 2130903046;

    public static final int creditcardtypeslocalized = 2130903047;

    public static final int currencies = 2130903048;

    public static final int currencyfilterMaxValues = 2130903049;

    /**
     * Values are not contiguous: they jump from 2130903049 to 2130903052 here, and skip one value
     * again before openSourceLicenses and before sortingsPrefs.
     */
    public static final int iso2countries = 2130903052;

    public static final int iso3countries = 2130903053;

    public static final int openSourceLicenses = 2130903055;

    public static final int progressBarColors = 2130903056;

    public static final int sortingsPrefs = 2130903058;

    public static final int sortingsValues = 2130903059;
}
