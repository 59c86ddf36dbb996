package com.garnolor.android.common.util.locale

import com.garnolor.android.common.locale.LocaleProvider
import java.util.Locale

/** Answers questions about the app's current locale. */
open class LocaleHelper(private val localeProvider: LocaleProvider) {

    /** True when the current language (lowercase ISO 639) is [expectedLanguage]. */
    open fun isLanguage(expectedLanguage: String): Boolean =
        localeProvider.currentLocale.language.lowercase(Locale.US) == expectedLanguage

    val isGerman: Boolean
        get() = isLanguage("de")
}
