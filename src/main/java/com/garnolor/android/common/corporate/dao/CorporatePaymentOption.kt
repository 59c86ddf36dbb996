/*
 * Holds one option's names and payment identifiers in mutable fields that are all nullable except
 * the reservation flag.
 */
package com.garnolor.android.common.corporate.dao

import java.io.Serializable

/**
 * A payment or guarantee option a company allows for a booking.
 */
class CorporatePaymentOption(
        var name: String? = null,
        var displayName: String? = null,
        var paymentChoice: String? = null,
        var paymentConfigurationType: String? = null,
        var paymentConfigurationId: String? = null,
        var usePaymentConfigurationIdInReservation: Boolean = false,
        var creditCardId: String? = null,
        var paymentMode: String? = null
) : Serializable {
    /**
     * Reads usePaymentConfigurationIdInReservation directly.
     */
    fun isConfigurationIdOnly() = usePaymentConfigurationIdInReservation

    /**
     * Falls back from displayName to name to an empty string, so it never returns null;
     * displayName null and name "Invoice" gives "Invoice".
     */
    override fun toString() = displayName ?: name ?: ""
}
