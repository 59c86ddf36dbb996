/*
 * Determines the user's country from two sources, the SIM country from TelephonyManager and the
 * device locale country from DeviceLocale; getCountryLocale combines them through
 * CommonUtils.firstNonEmpty, and SupportContacts queries each source separately.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.telephony.TelephonyManager;

import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.LocaleUtils;

import java.util.Locale;

public class TelephonyLocale {
    public final TelephonyManager telephonyManager;
    public final DeviceLocale deviceLocale;

    public TelephonyLocale(TelephonyManager telephonyManager, DeviceLocale deviceLocale) {
        this.telephonyManager = telephonyManager;
        this.deviceLocale = deviceLocale;
    }

    public String getCountryLocale() {
        return CommonUtils.firstNonEmpty("", getCountry(), getLocale());
    }

    public String getLocale() {
        return deviceLocale.getLocaleTag();
    }

    public String getCountry() {
        final String countryIso = telephonyManager.getSimCountryIso();

        final String iso3Country;
        // Empty codes and codes already three letters long pass through unchanged; any other, such
        // as a two-letter SIM code "br", is converted through a Locale that has only the country
        // set.
        if (CommonUtils.isEmptyText(countryIso) || countryIso.length() == 3)
            iso3Country = countryIso;
        else
            iso3Country = LocaleUtils.getIso3Country(new Locale("", countryIso));

        // A null result becomes "", so callers can upper-case it without a null check.
        return iso3Country != null ? iso3Country : "";
    }
}
