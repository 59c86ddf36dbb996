package com.garnolor.android.common.util.country;

import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.LocaleUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CountryNames {

	/**
	 * Shared state filled by ensureLoaded. It maps lower-cased LocaleUtils.getIso3Country values
	 * to lower-cased two-letter ISO codes.
	 */
	public static Map<String, String> countryMap;

	/**
	 * Method lazily initializes the country map if it has not been initialized yet.
	 */
	public static void ensureLoaded() {
		// Rebuilt when null or empty, so a cleared map reloads on next use.
		if (CommonUtils.isMapEmpty(countryMap)) {
			String[] isoCountries = Locale.getISOCountries();
			countryMap = new HashMap<>(isoCountries.length);
			for (String isoCountry : isoCountries) {
				Locale l = new Locale("", isoCountry);
				// If two countries produce the same key, the last one put wins.
				countryMap.put(LocaleUtils.getIso3Country(l).toLowerCase(Locale.US), isoCountry.toLowerCase(Locale.US));
			}
		}
	}

	/**
	 * Looks up the given {@code countryCode} (case-insensitive) in the country map.
	 *
	 * @param countryCode  key to be looked up
	 * @param toUpperCase  whether the found country code should be capitalized or not
	 * @return the mapped two-letter country code, upper-cased if requested, or null if not found
	 */
	public static String getCountryName(String countryCode, boolean toUpperCase) {
		if (countryCode == null)
			return null;

		ensureLoaded();
		// Lower-casing both the keys and the input makes the lookup case-insensitive.
		String countryName = countryMap.get(countryCode.toLowerCase(Locale.US));
		return countryName == null ? null
				: toUpperCase ? countryName.toUpperCase(Locale.US) : countryName;
	}
}
