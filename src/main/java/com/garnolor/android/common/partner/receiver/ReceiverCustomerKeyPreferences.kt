package com.garnolor.android.common.partner.receiver

import android.content.SharedPreferences

/**
 * Reads the customer key that [PartnerInstallReceiver] stored through [SamsungCustomerKeyPreferences].
 */
class ReceiverCustomerKeyPreferences(private val prefs: SharedPreferences) {
    var receiverCustomerKey: String = ""

    fun loadReceiverCustomerKey() {
        receiverCustomerKey = SamsungCustomerKeyPreferences(prefs).apply { loadSamsungCustomerKey() }.samsungCustomerKey
    }
}
