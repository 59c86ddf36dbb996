/*
 * Reports the country of the device's primary locale via LocaleUtils.getIso3Country, reading the
 * Resources configuration afresh on each call.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.garnolor.android.common.util.LocaleUtils;

import java.util.Locale;

public class DeviceLocale {

    public final Resources resources;

    public DeviceLocale(Resources resources) {
        this.resources = resources;
    }

    public String getLocaleTag() {
        return LocaleUtils.getIso3Country(localeFromConfig());
    }

    private Locale localeFromConfig() {
        // From API 24 the configuration holds a ranked LocaleList whose index 0 is the user's top
        // choice; older releases expose only the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final LocaleList locales = resources.getConfiguration().getLocales();
            return locales.get(0);
        }
        //noinspection deprecation
        return resources.getConfiguration().locale;
    }
}
