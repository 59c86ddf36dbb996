/*
 * Keeps one string in memory and mirrors it under a single preferences key. loadSamsungCustomerKey
 * copies the stored value into the field, or an empty string if none is stored.
 * saveSamsungCustomerKey writes the field back through an asynchronous apply.
 */
package com.garnolor.android.common.partner.receiver

import android.content.SharedPreferences

class SamsungCustomerKeyPreferences(private val prefs: SharedPreferences) {
    var samsungCustomerKey: String = ""

    fun loadSamsungCustomerKey() {
        samsungCustomerKey = prefs.getString(SAMSUNG_CUSTOMER_KEY, "")!!
    }

    fun saveSamsungCustomerKey() {
        prefs.edit().putString(SAMSUNG_CUSTOMER_KEY, samsungCustomerKey).apply()
    }

    companion object {
        private const val SAMSUNG_CUSTOMER_KEY = "samsungCustomerKey"
    }
}
