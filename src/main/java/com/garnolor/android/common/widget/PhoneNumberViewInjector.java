/*
 * Static setters that put a CountryLocaleMatcher and a CountryCodeResolver directly into a
 * PhoneNumberView's fields; the private constructor stops instantiation.
 */
package com.garnolor.android.common.widget;

import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;

public final class PhoneNumberViewInjector {

    private PhoneNumberViewInjector() {
    }

    public static void injectLocale(PhoneNumberView instance, CountryLocaleMatcher localeDetector) {
        instance.localeDetector = localeDetector;
    }

    public static void injectPhoneUtil(PhoneNumberView instance, CountryCodeResolver phoneNumberParser) {
        instance.phoneNumberParser = phoneNumberParser;
    }
}
