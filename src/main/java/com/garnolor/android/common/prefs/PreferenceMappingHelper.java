package com.garnolor.android.common.prefs;

import android.content.Context;

import com.garnolor.android.common.ArrayResources;
import com.garnolor.android.common.util.LocaleUtils;
import com.garnolor.android.common.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

/**
 * A helper class to provide mapping functionality for user preferences.
 */
public final class PreferenceMappingHelper {

	/**
	 * Map the currency to a number which is used as max value for a filter.
	 * Important must be the filter currencyfilterMaxValues and the currencies
	 * have the same indecies, which is not automatically checked!
	 *
	 * @param ctx
	 *            - the current android context
	 * @param currency
	 *            - the currency code which max value is wanted.
	 * @return the default value of 200 if the currency was not found
	 */
	public static int getCurrencyFilterMaxValue(final Context ctx, final String currency) {
		// currency must be non-null. Locale.US upper-casing makes "eur" match "EUR" under any
		// device locale.
		final String currencyUpperCase = currency.toUpperCase(Locale.US);

		final String[] currencies = ctx.getResources().getStringArray(ArrayResources.currencies);
		final int[] currencyFilterMaxValues = ctx.getResources().getIntArray(ArrayResources.currencyfilterMaxValues);
		// currencies and currencyfilterMaxValues are parallel arrays. If currencies[i] matches,
		// value i is returned. A values array shorter than currencies throws once a match falls
		// past its end.
		for (int i = 0; i < currencies.length; i++) {
			if (currencies[i].equals(currencyUpperCase)) {
				return currencyFilterMaxValues[i];
			}
		}
		// Default is 200
		return 200;
	}

	/**
	 * Determine the default currency of the country of the device. Fall back to
	 * EUR if the currency is unknown or the country is unknown.
	 *
	 * @param ctx
	 *            - the current android context.
	 * @return 3-letter currency code.
	 */
	public static String getDefaultCurrency(final Context ctx) {
		// Uses the JVM default locale, not LocaleProvider. Currency.getInstance throws
		// IllegalArgumentException for a locale without a supported country; that case, like a
		// code missing from the resource list, ends with "EUR".
		String currency = "EUR";

		try {
			final Currency defaultCurrency = Currency.getInstance(Locale.getDefault());
			currency = defaultCurrency.getCurrencyCode();

			// Check if the country currency is available
			final ArrayList<String> currencies = new ArrayList<String>(Arrays.asList(ctx.getResources().getStringArray(ArrayResources.currencies)));

			if (!currencies.contains(currency)) {
				currency = "EUR";
			}
		} catch (IllegalArgumentException e) {
			Logger.logErrorThrowable("PreferencesMappingHelper",
					"Could not determine currency for country: " + LocaleUtils.getIso3Country(Locale.getDefault()) + ". Fall back to EUR.", e);
		}

		return currency;
	}

	/**
	 * Determine the country code (iso2) which belongs to the requested
	 * iso3 code.
	 *
	 * @param ctx Application context for obtaining the arrays
	 * @param iso3Language the iso3 3-letter country code
	 * @return iso2 country code, or "de" if none matches
	 */
	public static String getIso2CountryCode(final Context ctx, String iso3Language) {
		// Lower-cased with Locale.US, so both resource arrays must hold lower-case codes. The
		// arrays are parallel, and iso3countries must be at least as long as iso2countries.
		iso3Language = iso3Language.toLowerCase(Locale.US);
		final String[] iso2countries = ctx.getResources().getStringArray(ArrayResources.iso2countries);
		final String[] iso3countries = ctx.getResources().getStringArray(ArrayResources.iso3countries);

		for (int i = 0; i < iso2countries.length; i++) {
			if (iso3countries[i] != null && iso3countries[i].equals(iso3Language)) {
				return iso2countries[i];
			}
		}
		return "de";
	}

	/**
	 * Determine the country code (iso3) which belongs to the requested
	 * iso2 code.
	 *
	 * @param ctx Application context for obtaining the arrays
	 * @param iso2Language the iso2 2-letter country code
	 * @return iso3 3-letter country code, or "deu" if none matches
	 */
	public static String getIso3CountryCode(final Context ctx, String iso2Language) {
		// The same parallel-array rules apply as in getIso2CountryCode, with the lookup run the
		// other way.
		iso2Language = iso2Language.toLowerCase(Locale.US);
		final String[] iso2countries = ctx.getResources().getStringArray(ArrayResources.iso2countries);
		final String[] iso3countries = ctx.getResources().getStringArray(ArrayResources.iso3countries);

		for (int i = 0; i < iso2countries.length; i++) {
			if (iso2countries[i] != null && iso2countries[i].equals(iso2Language)) {
				return iso3countries[i];
			}
		}
		return "deu";
	}

	/**
	 * Check if the given iso3 country code is available in HRS. If it is not
	 * available German is returned as default value.
	 *
	 * @param ctx Application context for obtaining the arrays
	 * @param iso3Country the iso3 3-letter country code
	 * @return the matching iso3 country code, or "deu"
	 */
	public static String getValidIso3Country(final Context ctx, String iso3Country) {
		// Unlike the lookups above, a null entry in iso3countries throws here. The returned value
		// is the array's own string.
		iso3Country = iso3Country.toLowerCase(Locale.US);
		final String[] iso3countries = ctx.getResources().getStringArray(ArrayResources.iso3countries);

		for (final String iso3countrie : iso3countries) {
			if (iso3countrie.equals(iso3Country)) {
				return iso3countrie;
			}
		}
		return "deu";
	}

}
