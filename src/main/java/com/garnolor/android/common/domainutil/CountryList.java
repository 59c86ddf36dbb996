package com.garnolor.android.common.domainutil;

import android.content.Context;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.locale.LocaleChangeListener;
import com.garnolor.android.common.model.ConfigEntry;
import com.garnolor.android.common.prefs.PreferenceMappingHelper;
import com.garnolor.android.common.util.CountryCodeParser;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds the sorted country entries plus two arrays that follow them shifted by one. Index 0 is a
 * header slot, and index i+1 belongs to countries.get(i).
 */
public class CountryList {
  /**
   * Sorts countries by name using the collator of the default locale.
   */
  public static class CountryNameComparator implements Comparator<ConfigEntry> {
    /**
     * The locale is read once per comparator. loadCountries creates a new comparator each time, so
     * a reload after a locale change sorts by the new default.
     */
    public Collator collator = Collator.getInstance(Locale.getDefault());

    @Override
    public int compare(ConfigEntry lhs, ConfigEntry rhs) {
      if (lhs == null || rhs == null) {
        return -1;
      }

      return collator.compare(lhs.getName(), rhs.getName());
    }

  }

  /**
   * Reloads the country list when the locale changes.
   */
  public static class CountryLocaleListener implements LocaleChangeListener {
    public final CountryList countryList;

    public CountryLocaleListener(CountryList countryList) {
      this.countryList = countryList;
    }

    @Override
    public void onLocaleChanged() {
      countryList.reload();
    }

  }

  public List<ConfigEntry> countries;
  public String[] localizedNames;
  public String[] displayNames;
  public Context context;

  /**
   * Loads everything in the constructor, so the context must already give access to resources.
   */
  public CountryList(Context context) {
    this.context = context;
    reload();
  }

  public String[] getDisplayNames() {
    return displayNames;
  }

  /**
   * Example: 3 countries give 4 entries, with the choose-country prompt at index 0.
   */
  public final String[] buildDisplayNames() {
    String[] displayNames = new String[countries.size() + 1];
    displayNames[0] = context.getString(StringResources.edit_profile_choose_country);

    for (int i = 0; i < countries.size(); i++) {
      displayNames[i + 1] = countries.get(i).getName();
    }

    return displayNames;
  }

  public String[] getLocalizedNames() {
    return localizedNames;
  }

  /**
   * Each entry after the first becomes the iso3 code of the country with that display name, or
   * null if no name matches. Index 0 gets fixed placeholder text.
   */
  public final String[] buildLocalizedNames() {
    String[] names = getDisplayNames();
    if (names.length > 0) {
      String[] localizedNames = new String[names.length];
      localizedNames[0] = "country selection";

      for (int i = 1; i < names.length; i++) {
        localizedNames[i] = localizeCountryName(context, names[i]);
      }

      return localizedNames;
    }

    return null;
  }

  public final List<ConfigEntry> loadCountries() {
    CountryCodeParser parser = new CountryCodeParser();
    List<ConfigEntry> result = parser.parse(context);
    Collections.sort(result, new CountryNameComparator());

    return result;
  }

  /**
   * The returned index is 1-based to match the display arrays, and the code match ignores case.
   * Returns -1 when nothing matches.
   */
  public int indexOfCountryCode(String countryCode) {
    for (int i = 0; i < countries.size(); i++) {
      ConfigEntry country = countries.get(i);

      if (country.getCode().equalsIgnoreCase(countryCode)) {
        return i + 1;
      }
    }

    return -1;
  }

  /**
   * Reads the stored country code for the given preference key.
   *
   * @param key
   *          preference identifier
   * @return string of iso2 country code or null
   */
  public String readStoredValue(String key) {
    return PreferenceMappingHelper.getIso2CountryCode(context, key);
  }

  /**
   * Inverse of indexOfCountryCode. Position 0 (the prompt) and out-of-range positions yield null.
   */
  public ConfigEntry getCountryAt(int pos) {
    int index = pos - 1;

    if (countries != null && index >= 0 && index < countries.size()) {
      return countries.get(index);
    }

    return null;
  }

  /**
   * Returns the iso3 country code of the given country.
   *
   * @param country
   *          to localize
   * @return iso3 country code or null
   */
  public String localizeCountry(Context context, ConfigEntry country) {
    return country == null ? null : PreferenceMappingHelper.getIso3CountryCode(context, country.getCode());
  }
  
  /**
   * Returns the iso3 country code for the given iso2 country code.
   * 
   * @param countryCode
   *          The iso2 country code
   * @return the localized iso3 country code
   */
  public String localizeCode(Context context, String countryCode) {
    return PreferenceMappingHelper.getIso3CountryCode(context, countryCode);
  }

  /**
   * Looks up the country with the given name and returns its iso3 country code.
   * 
   * @param context
   *          to access the resources
   * @param countryName
   *          The country name to localize
   * @return iso3 country code or null
   */
  public String localizeCountryName(Context context, String countryName) {
    // When names repeat, the first case-insensitive match wins.
    for (ConfigEntry country : countries) {
      if (country.getName().equalsIgnoreCase(countryName)) {
        return localizeCode(context, country.getCode());
      }
    }

    return null;
  }

  /**
   * Returns the country name for the iso2 country code stored under the given preference key.
   * @return null or the country name
   */
  public String getCountryNameForKey(String key) {
    if (key != null) {
      // get stored iso2 code
      String iso2Code = readStoredValue(key);

      // find the matching entry and return its name
      if (iso2Code != null) {
        for (ConfigEntry country : countries) {
          if (iso2Code.equalsIgnoreCase(country.getCode())) {
            return country.getName();
          }
        }
      }
    }

    return null;
  }

  /**
   * Order matters: display names are built from countries, and localized names read the display
   * names just assigned.
   */
  public void reload() {
    countries = loadCountries();
    displayNames = buildDisplayNames();
    localizedNames = buildLocalizedNames();
  }

}
