/*
 * Reads the current locale from the context's resource configuration each time it is accessed.
 */
package com.garnolor.android.common.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocaleProvider(private val context: Context) {

    val currentLocale: Locale
        get() {
            val configuration = context.resources.configuration
            // Takes the first, highest-priority entry of the configured locale list.
            return ConfigurationCompat.getLocales(configuration)[0]
        }
}
