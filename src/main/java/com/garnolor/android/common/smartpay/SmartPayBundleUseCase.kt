/*
 * Captures four SmartPay flags from SmartPayManager as booleans in a new Bundle, each under its
 * own fixed key. Each call queries the manager again and returns a separate Bundle. Later changes
 * to the flags therefore do not show up in a Bundle that was already returned.
 */
package com.garnolor.android.common.smartpay

import android.os.Bundle
import com.garnolor.android.common.usecase.SyncUseCase

class SmartPayBundleUseCase(
    private val smartPayWrapper: SmartPayManager
) : SyncUseCase<Unit?, Bundle> {

    /**
     * These keys are private, so any code that reads the Bundle must use the same literal strings.
     */
    companion object {
        private const val IS_SMART_PAY_ENABLED_FOR_CURRENT_USER =
            "isSmartPayEnabledForCurrentUser"
        private const val IS_SMART_PAY_COMMUNICATION_ENABLED =
            "isSmartPayCommunicationEnabled"
        private const val IS_SMART_PAY_BOOKING_TOGGLED_IN_PREFERENCES =
            "isSmartPayBookingToggledInPrefs"
        private const val IS_SMART_PAY_DIGITAL_INVOICE_TOGGLED_IN_PREFERENCES =
            "isSmartPayDigitalInvoiceToggledInPrefs"
    }

    /**
     * The parameter is unused; null and Unit give the same result.
     */
    override fun execute(param: Unit?): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(IS_SMART_PAY_ENABLED_FOR_CURRENT_USER, smartPayWrapper.isSmartPayEnabled())
        bundle.putBoolean(IS_SMART_PAY_COMMUNICATION_ENABLED, smartPayWrapper.isCommunicationEnabled())
        bundle.putBoolean(IS_SMART_PAY_BOOKING_TOGGLED_IN_PREFERENCES, smartPayWrapper.isBookingToggled())
        bundle.putBoolean(IS_SMART_PAY_DIGITAL_INVOICE_TOGGLED_IN_PREFERENCES, smartPayWrapper.isDigitalInvoiceToggled())

        return bundle
    }
}
