/*
 * Chooses the hotline text shown to the user from three sources: the Hotline_Number resource, the
 * per-country table and the travel care text.
 */
package com.garnolor.android.common.domainutil.hotline;

import com.garnolor.android.common.util.CommonUtils;

public class HotlineText {

    public final HotlineNumberResource numberResource;
    public final CountryHotlineNumbers countryNumbers;
    public final TravelCareText travelCareText;

    public HotlineText(CountryHotlineNumbers countryNumbers,
                       TravelCareText travelCareText,
                       HotlineNumberResource numberResource) {

        this.countryNumbers = countryNumbers;
        this.travelCareText = travelCareText;
        this.numberResource = numberResource;
    }

    public String getText() {
        // All three sources are queried on each call; the country table returns null for unlisted
        // countries, and the travel care text is empty unless its own conditions hold.
        return CommonUtils.firstNonEmpty(numberResource.getNumber(), countryNumbers.getNumber(), travelCareText.getTravelCareText());
    }
}
