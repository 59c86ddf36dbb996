/*
 * Maps three-letter country codes to hotline numbers in a table filled per instance, asking
 * TelephonyLocale for the current code on every getNumber call.
 */
package com.garnolor.android.common.domainutil.hotline;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountryHotlineNumbers {

    public final TelephonyLocale localeInfo;
    public final Map<String, String> hotlineNumbers = new HashMap<>();

    public CountryHotlineNumbers(TelephonyLocale localeInfo) {
        hotlineNumbers.put("SGP", "+65 55500001");
        hotlineNumbers.put("MYS", "+60 30 000 0002");
        hotlineNumbers.put("PHL", "+63 2 000 00 03");
        hotlineNumbers.put("THA", "001800 0000004");
        hotlineNumbers.put("VNM", "+84 28 00 000 005");
        hotlineNumbers.put("IND", "0008000000006");
        hotlineNumbers.put("BRA", "+ 55 11 00000007");

        this.localeInfo = localeInfo;
    }

    public String getNumber() {
        final String countryLocale = localeInfo.getCountryLocale();

        // Table keys are upper case, so the code is upper-cased with Locale.US to avoid
        // locale-specific case rules; a code missing from the table, such as "DEU", yields null.
        return hotlineNumbers.get(countryLocale.toUpperCase(Locale.US));
    }
}
