/*
 * Compares the provider's current locale language, lowercased under Locale.US so Turkish casing
 * rules never apply, with fixed ISO 639 codes. Each property reads the locale anew, so a locale
 * change shows up without a new helper. The expected code is compared as given, so only lowercase
 * codes such as "de" can match.
 */
package com.garnolor.android.common.util.locale

import com.garnolor.android.common.locale.LocaleProvider
import java.util.Locale

/** Answers questions about the app's current locale. */
open class LocaleHelper(private val localeProvider: LocaleProvider) {

    /** True when the current language (lowercase ISO 639) is [expectedLanguage]. */
    open fun isLanguage(expectedLanguage: String): Boolean =
        localeProvider.currentLocale.language.lowercase(Locale.US) == expectedLanguage

    /**
     * Each of these calls isLanguage with one distinct lowercase code; a German locale makes only
     * this one true.
     */
    val isGerman: Boolean
        get() = isLanguage("de")
    val isChinese: Boolean
        get() = isLanguage("zh")
    val isDutch: Boolean
        get() = isLanguage("nl")
    val isEnglish: Boolean
        get() = isLanguage("en")
    val isFinnish: Boolean
        get() = isLanguage("fi")
    val isFrench: Boolean
        get() = isLanguage("fr")
    val isItalian: Boolean
        get() = isLanguage("it")
    val isJapanese: Boolean
        get() = isLanguage("ja")
    val isKorean: Boolean
        get() = isLanguage("ko")
    val isPolish: Boolean
        get() = isLanguage("pl")
    val isPortuguese: Boolean
        get() = isLanguage("pt")
    val isRussian: Boolean
        get() = isLanguage("ru")
    val isSpanish: Boolean
        get() = isLanguage("es")
    val isSwedish: Boolean
        get() = isLanguage("sv")
    val isTurkish: Boolean
        get() = isLanguage("tr")
}
