/*
 * Widens the language check: it also matches when the current locale's country code, lowercased,
 * equals the expected value, so country "CH" matches "ch".
 */
package com.garnolor.android.common.util.locale

import com.garnolor.android.common.locale.LocaleProvider
import java.util.Locale

internal class CountryLocaleMatcher(private val localeProvider: LocaleProvider) : LocaleHelper(localeProvider) {

    override fun isLanguage(expectedLanguage: String): Boolean =
        super.isLanguage(expectedLanguage) || localeProvider.currentLocale.country.lowercase(Locale.US) == expectedLanguage
}
