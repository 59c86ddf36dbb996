package com.garnolor.android.common.util.country;

import android.content.Context;
import android.widget.Spinner;

import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.model.ConfigEntry;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.CountryAdapter;

import java.util.Locale;

/**
 * Helper class for managing a spinner in which one can choose between countries.
 *
 */
public final class CountrySpinnerHelper {
    /**
     * Backs the adapter and all index lookups; spinner positions are indices into this list.
     */
    public CountryList domainHelper;

    /**
     * Whether the currently detected current country by the system should be selected by default.
     */
    public boolean autoSelect;
    public Context context;
    public Spinner spinner;
    public LocaleProvider localeHelper;

    /**
     * CountrySpinnerHelper a spinner to select a country from a countryList with a layouyt
     *
     * @param domainHelper               respository with a list of contries
     * @param context                    given context
     * @param spinner                    component in the view
     * @param layout                     the layout of the view
     * @param defaultCountrySelect       whether the currently detected current country by the system should be selected by default.
     * @param localeHelper               provides the current locale
     */
    public CountrySpinnerHelper(final CountryList domainHelper, final Context context,
                                final Spinner spinner, final int layout, boolean defaultCountrySelect, final LocaleProvider localeHelper) {
        this.domainHelper = domainHelper;
        this.context = context;
        this.spinner = spinner;
        this.autoSelect = defaultCountrySelect;
        this.localeHelper = localeHelper;
        // The adapter must be set before any selection, since setSelection indexes into it.
        populateAdapter(layout);
        if (defaultCountrySelect) {
            // Uses the locale's country code. If that code is not in the list, the spinner keeps
            // its initial position.
            selectCountry(localeHelper.getCurrentLocale().getCountry());
        }
    }

    /**
     * CountrySpinnerHelper a spinner to select a country from a countryList with a layout
     * use the country code to preselect the spinner
     *
     * @param domainHelper         respository with a list of contries
     * @param context              given context
     * @param spinner              component in the view
     * @param layout               the layout of the view
     * @param countryCode          preselected country code
     * @param localeHelper         provides the current locale
     */
    public CountrySpinnerHelper(final CountryList domainHelper, final Context context, final Spinner spinner,
                                final int layout, String countryCode, final LocaleProvider localeHelper) {
        this.domainHelper = domainHelper;
        this.context = context;
        this.spinner = spinner;
        // autoSelect is left false here, so findCountryIndex falls back to 0 for helpers made by
        // this constructor.
        this.localeHelper = localeHelper;
        populateAdapter(layout);
        // countryCode goes through readStoredValue first. On failure the locale country is tried,
        // and if that also misses, the spinner is left as is.
        boolean countrySelectSuccessful = selectCountryByCode(countryCode);
        if (!countrySelectSuccessful) {
            selectCountry(localeHelper.getCurrentLocale().getCountry());
        }
    }

    public final int getDefaultCountryIndex() {
        // Falls back to index 0 when the locale country is absent.
        final int defaultCountryIndex = domainHelper
                .indexOfCountryCode(localeHelper.getCurrentLocale().getCountry());
        return defaultCountryIndex == -1 ? 0
                : defaultCountryIndex;
    }

    /**
     * @return ISO 3166-1 alpha-2 country code string that corresponds to the current selection in the picker.
     */
    public String getSelectedCountryCode() {
        // Reads whatever position the spinner currently holds.
        final ConfigEntry country = domainHelper.getCountryAt(spinner.getSelectedItemPosition());
        return domainHelper.localizeCountry(context, country);
    }

    /**
     * Finds the index of the specified {@code countryCode} in the country domainHelper.
     *
     * @param countryCode to be processed
     * @return index of {@code countryCode} in the {@link CountryList}. If
     * {@code countryCode} can't be found, returns the index of the default country if auto selection is on.
     * Otherwise, or if the default country also can't be found, returns 0 (i.e., index of first country)
     */
    public int findCountryIndex(final String countryCode) {
        if (!CommonUtils.isEmptyText(countryCode)) {
            // The input is mapped through readStoredValue before lookup. A null mapping falls
            // through to the default.
            final String finalCountryCode = domainHelper.readStoredValue(countryCode);
            if (finalCountryCode != null) {
                // Upper-cased, as in selectCountry.
                final int countryIndex = domainHelper.indexOfCountryCode(finalCountryCode.toUpperCase(Locale.US));
                if (countryIndex != -1)
                    return countryIndex;
            }
        }
        // Empty, unmapped or unlisted codes all end up here.
        return autoSelect ? getDefaultCountryIndex() : 0;
    }

    public final void populateAdapter( final int layout) {
        final String[] displayedCountries = domainHelper.getDisplayNames();
        final String[] localizedCountries = domainHelper.getLocalizedNames();
        final CountryAdapter countryAdapter = new CountryAdapter(context, domainHelper, layout,
                displayedCountries, localizedCountries);
        spinner.setAdapter(countryAdapter);
    }

    /**
     * Selects the country with the given {@code countryCode} from the countries list.
     * If no matching country is found, this method does nothing.
     *
     * @param countryCode to be selected from the list.
     * @return {@code true} if a country with matching {@code countryCode} has been selected, otherwise, {@code false}
     */
    public final boolean selectCountry(final String countryCode) {
        if (countryCode != null) {
            // The input's case does not matter because the list is always searched upper-cased. A
            // miss leaves the spinner untouched.
            final int index = domainHelper.indexOfCountryCode(countryCode.toUpperCase(Locale.US));
            if (index != -1) {
                spinner.setSelection(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Select the country by the given code.
     *
     * @param countryCode the given code
     * @return {@code true} if a country with matching {@code countryCode} has been selected, otherwise, {@code false}
     */
    public boolean selectCountryByCode(final String countryCode) {
        boolean successful = false;
        if (countryCode != null) {
            // Translated before selection. A null result is handled by selectCountry, which
            // returns false.
            String backendCountryId = domainHelper.readStoredValue(countryCode);
            successful = selectCountry(backendCountryId);
        }
        return successful;
    }

    /**
     * Holds the shared dependencies, so each spinner needs only its view, layout and selection
     * rule.
     */
    public static final class Builder {
        public final CountryList domainHelper;
        public final Context context;
        public LocaleProvider localeHelper;

        public Builder(Context context, CountryList domainHelper,LocaleProvider localeHelper) {
            this.context = context;
            this.domainHelper = domainHelper;
            this.localeHelper = localeHelper;
        }

        /**
         * Preselects countryCode and falls back to the locale country; autoSelect stays off.
         */
        public CountrySpinnerHelper buildWithCode(Spinner view, int layout, String countryCode) {
            return new CountrySpinnerHelper(domainHelper, context, view, layout, countryCode,localeHelper);
        }

        /**
         * With defaultCountrySelect, the locale country is preselected and is also the fallback in
         * findCountryIndex.
         */
        public CountrySpinnerHelper buildWithDefault(Spinner view, int layout, boolean defaultCountrySelect) {
            return new CountrySpinnerHelper(domainHelper, context, view, layout, defaultCountrySelect,localeHelper);
        }

    }
}
