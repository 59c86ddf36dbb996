package com.garnolor.android.common.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.garnolor.android.common.domainutil.CountryList;

import java.util.Arrays;

/**
 * Spinner adapter over the country display names (position 0 is the choose-country prompt); the
 * iso3 codes at the same positions map a selection to its country and back.
 */
public class CountryAdapter extends ArrayAdapter<String> {

    private final String[] displayNames;
    private final String[] iso3Codes;

    public CountryAdapter(Context context, CountryList countries, int layout, String[] displayNames, String[] iso3Codes) {
        super(context, layout, displayNames);
        this.displayNames = displayNames;
        this.iso3Codes = iso3Codes;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public static CountryAdapter newInstance(Context context, CountryList countries) {
        return new CountryAdapter(context, countries, android.R.layout.simple_spinner_item,
                countries.getDisplayNames(), countries.getLocalizedNames());
    }

    /** Position of the country with this iso3 code, or 0 (the prompt) when there is none. */
    public int mapIso3CountryCode(String iso3) {
        int index = iso3 == null || iso3Codes == null ? -1 : Arrays.asList(iso3Codes).indexOf(iso3);
        return index > 0 ? index : 0;
    }

    /** Iso3 code of the country with this display name; null for the prompt or an unknown name. */
    public String mapSelectionToIso3(String displayName) {
        int index = displayName == null ? -1 : Arrays.asList(displayNames).indexOf(displayName);
        return index > 0 && iso3Codes != null ? iso3Codes[index] : null;
    }
}
