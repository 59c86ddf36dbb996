package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * A corporate client's configuration: its booking and hotel-search settings.
 */
class CorporateClientConfiguration(
        var id: String? = null,
        var name: String? = null,
        var status: String? = null,
        var lockBookerData: Boolean = false,
        var bookingConfiguration: CorporateClientBookingConfiguration? = null,
        var hotelSearchConfiguration: CorporateClientHotelSearchConfiguration? = null
) : Gsonable {

    /** Corporate payment options are offered while the configuration is active. */
    fun isPaymentOptionEnabled() = "active".equals(status, ignoreCase = true)
}
