package com.garnolor.android.common.corporate.dao

import java.io.Serializable

/**
 * How the booking mask treats the billing address of a corporate booking.
 */
class CorporateBillingAddressHandling(
        var hide: Boolean = false,
        var readonly: Boolean = false,
        var costCenterId: String? = null,
        var fillWithCostCenterAddress: Boolean = false,
        var useCostCenterAddressInReservation: Boolean = false
) : Serializable
