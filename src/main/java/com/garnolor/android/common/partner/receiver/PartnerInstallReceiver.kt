/*
 * Handles a broadcast that carries a partner customer key. When RootCheck reports rootCheckPassed,
 * the broadcast is logged and dropped before any injection. Otherwise the receiver injects its
 * fields, stores the "partnerKey" string extra in SamsungCustomerKeyPreferences and then refreshes
 * PartnerProvider. Injection has to run before storePartnerKey, because both injected fields are
 * lateinit and reading them earlier throws.
 */
package com.garnolor.android.common.partner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection
import com.garnolor.android.common.partner.PartnerProvider
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.RootCheck
import javax.inject.Inject

class PartnerInstallReceiver : BroadcastReceiver() {
    @Inject lateinit var samsungCustomerKeyPreferences: SamsungCustomerKeyPreferences

    @Inject lateinit var customerKeyProvider: PartnerProvider

    /**
     * Stores the customer code passed in the "partnerKey" extra and refreshes the customer key provider.
     */
    private fun storePartnerKey(intent: Intent?) {
        // A null intent or a missing extra ends the chain here, so nothing is saved and the
        // provider is not refreshed.
        intent?.getStringExtra(PREFFERED_SAMSUNG_CUSTOMER_KEY)
            ?.let { partnerKey ->

                samsungCustomerKeyPreferences.run {
                    samsungCustomerKey = partnerKey
                    // The field is assigned before saving because saveSamsungCustomerKey writes
                    // whatever the field holds at that moment.
                    saveSamsungCustomerKey()
                }

                customerKeyProvider.refresh()
            }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (RootCheck.create(context).rootCheckPassed) {
            Logger.logVerbose("CustomerKeyPreferences", "Broadcast is skipped on start because device rooting detected")
        } else {
            AndroidInjection.injectReceiver(this, context, AppDependencyRoot.AppDependencyRootProvider.getInstance())
            storePartnerKey(intent)
        }
    }

    companion object {
        private const val PREFFERED_SAMSUNG_CUSTOMER_KEY = "partnerKey"
    }
}
