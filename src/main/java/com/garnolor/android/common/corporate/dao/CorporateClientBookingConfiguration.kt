package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.soapcore.baseclasses.HRSReasons
import com.garnolor.android.common.util.Gsonable

/**
 * The booking settings of a corporate client's configuration.
 */
class CorporateClientBookingConfiguration(
        var priceLimitPolicyHandling: String? = null,
        var priceLimitExceptionReasons: HRSReasons? = null,
        var privateBookingsAllowed: Boolean = true,
        var requireGuaranteedBooking: Boolean = false,
        var costCenterSelectionRequired: Boolean = false,
        /** suppressAddress, useCompanyAddressAsInitialValue, provideEmptyAddressFields or null. */
        var invoiceAddressHandling: String? = null,
        /** Set from the developer options; overrides whether private bookings are allowed. */
        var bookingRestriction: Boolean? = null
) : Gsonable {

    /** A corporate login is forced where private bookings are not allowed. */
    fun isLoginForced() = bookingRestriction ?: !privateBookingsAllowed

    /** The booking restriction the developer options toggle is in force. */
    fun isActive() = isLoginForced()

    fun isCostCenterMandatory() = costCenterSelectionRequired

    val addressFieldMode: String? get() = invoiceAddressHandling
}
