package com.garnolor.android.common.partner

import android.content.SharedPreferences

/**
 * Manages customerKey in shared preferences in case when preinstallation is used.
 */
class PreinstallCustomerKeyPreferences(private val prefs: SharedPreferences) {
    var customerKey: String = ""

    fun loadPreinstallCustomerKey() {
        customerKey = prefs.getString(PREINSTALL_CUSTOMER_KEY, "")!!
    }

    fun savePreinstallCustomerKey() {
        prefs.edit().putString(PREINSTALL_CUSTOMER_KEY, customerKey).apply()
    }

    // Marks that the one-time preinstallation check has been done
    fun markAllTimeOnceChecked() {
        prefs.edit().putBoolean(KEY_ONLY_ALL_TIME_ONCE_CHECK, true).apply()
    }

    fun isAllTimeOnceChecked() = prefs.getBoolean(KEY_ONLY_ALL_TIME_ONCE_CHECK, false)

    companion object {
        private const val PREINSTALL_CUSTOMER_KEY = "preinstallCustomerKey"
        private const val KEY_ONLY_ALL_TIME_ONCE_CHECK = "key_only_all_time_once_check"
    }
}
