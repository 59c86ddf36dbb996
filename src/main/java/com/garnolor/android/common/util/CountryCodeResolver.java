/*
 * Splits a raw phone number into a dialling code and the rest by matching prefixes against the
 * country entries that a CountryCodeParser supplies. The constructor loads the entries, sorts them
 * by name ignoring case, then moves twelve listed ISO codes to the front in a fixed order.
 * splitPhoneNumber and toPhoneModel scan that list through findCountryCode. A match returns the
 * entry's dial code, which equals the prefix tried, so the order decides only which entry is hit
 * first and not the result.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnolor.android.common.model.ConfigEntry;
import com.garnolor.android.common.widget.PhoneModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryCodeResolver {

    public static final String TAG = "h1";

    /**
     * This list can hold null slots (see sortByPriority), so readers must skip nulls the way
     * findCountryCode does.
     */
    public List<ConfigEntry> countries;

    public CountryCodeResolver(Context context, CountryCodeParser parser) {
        countries = parser.parse(context);
        // The name sort runs first because sortByPriority appends the remaining entries in the
        // order it meets them, which keeps the tail alphabetical.
        Collections.sort(this.countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        countries = sortByPriority(this.countries);
    }

    /**
     * Returns the argument itself when some entry's dial code equals it exactly, and null
     * otherwise. No prefix matching happens here.
     */
    public final String findCountryCode(String unformattedPhone) {
        for (ConfigEntry entry : countries) {
            if (entry != null && entry.getDialCode().equals(unformattedPhone)) {
                return entry.getDialCode();
            }
        }
        return null;
    }

    public String[] splitPhoneNumber(String unformattedStringToPhone) {
        if (unformattedStringToPhone != null && !"".equals(unformattedStringToPhone)) {
            try {

                // For "+49 170 1234567", the plus sign and the spaces are removed, leaving
                // "491701234567". Leading zeros are then dropped, so "0049..." ends up the same.
                String iPhoneUnformatted = unformattedStringToPhone.replace("+", "").replace(" ", "");

                // strip leading 0s
                while (iPhoneUnformatted.startsWith("0")) {
                    iPhoneUnformatted = iPhoneUnformatted.substring(1);
                }

                String countryCode;

                // Tries prefixes from at most four digits down to one, so the longest known dial
                // code wins. For "491701234567" it tests "4917", then "491", then "49"; if "49" is
                // the first match it returns {"49", "1701234567"}. An input made only of zeros
                // becomes empty, the loop never runs, and the method returns null.
                int size = (iPhoneUnformatted.length() > 3) ? 4 : iPhoneUnformatted.length();
                for (int i = size; i > 0; i--) {

                    countryCode = findCountryCode(iPhoneUnformatted.substring(0, i));
                    if (countryCode != null) {
                        return new String[]{countryCode, iPhoneUnformatted.substring(i)};
                    }
                }

            } catch (Exception e) {
                Logger.logErrorThrowable(TAG, " Unable to getCountryCodeByPhoneNumber", e);
            }
            return null;
        } else {
            return null;
        }
    }

    public List<ConfigEntry> getCountries() {
        return countries;
    }

    @NonNull
    public final Map<String, Integer> getPriorityIndexMap() {
        final Map<String, Integer> priorityIndexMap = new HashMap<>(12);
        priorityIndexMap.put("DE", 0); //Germany
        priorityIndexMap.put("FR", 1); //France
        priorityIndexMap.put("GB", 2); //Great Britain
        priorityIndexMap.put("IT", 3); //Italy
        priorityIndexMap.put("NL", 4); //The Netherlands
        priorityIndexMap.put("AT", 5); //Austria
        priorityIndexMap.put("PL", 6); //Poland
        priorityIndexMap.put("RU", 7); //Russian Federation
        priorityIndexMap.put("CH", 8); //Switzerland
        priorityIndexMap.put("TR", 9); //Turkey
        priorityIndexMap.put("US", 10); //The United States
        priorityIndexMap.put("CN", 11); //China
        return priorityIndexMap;
    }

    public final List<ConfigEntry> sortByPriority(List<ConfigEntry> countries) {

        final Map<String, Integer> priorityIndexMap = getPriorityIndexMap();
        // One slot per priority index, each starting as null. A priority country missing from the
        // input leaves its slot null, and a second entry with the same ISO code overwrites the
        // first.
        List<ConfigEntry> priorityCountries = new ArrayList<>(Arrays.asList(new ConfigEntry[priorityIndexMap.size()]));
        List<ConfigEntry> nonPriorityCountries = new ArrayList<>();

        Integer priorityIndex;
        for (ConfigEntry country : countries) {
            priorityIndex = priorityIndexMap.get(country.getIsoCode().toUpperCase(Locale.US));
            if (priorityIndex != null) {
                priorityCountries.set(priorityIndex, country);
            } else {
                nonPriorityCountries.add(country);
            }
        }

        // A null goes between the priority block and the rest, so the result always holds at least
        // thirteen entries, and some of them may be null.
        priorityCountries.add(null);
        priorityCountries.addAll(nonPriorityCountries);
        return priorityCountries;
    }

    /**
     * With no match the PhoneModel comes back empty. Otherwise its country code gets a leading
     * plus, for example "+49".
     */
    public PhoneModel toPhoneModel(String unformattedStringToPhone) {
        String[] splitArray = splitPhoneNumber(unformattedStringToPhone);
        PhoneModel phoneModel = new PhoneModel();
        if (splitArray != null) {
            phoneModel.setPhoneNumber(splitArray[1]);
            phoneModel.setCountryCode("+" + splitArray[0]);
        }
        return phoneModel;
    }
}
