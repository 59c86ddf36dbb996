package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * The corporate client of a logged-in company and its configuration, as the client-configuration
 * sync maps it.
 */
class CorporateClient(
        var closedShop: String? = null,
        var triplinkConnected: Boolean = false,
        var name: String? = null,
        var shortName: String? = null,
        var clientType: String? = null,
        var status: String? = null,
        var companyId: Int = 0,
        var companyName: String? = null,
        var costCenterId: Int = 0,
        var primaryClientConfigurationId: String? = null,
        var configuration: CorporateClientConfiguration? = null
) : Gsonable {

    /** The closed-shop state, "DISABLE" when the company is no closed shop. */
    val state: String? get() = closedShop

    /** The company's id at the booking service, as the requests send it. */
    val hrsId: String get() = companyId.toString()

    fun isActive() = "active".equals(status, ignoreCase = true)

    /** The company's id as tracking reports it; null while the client has none. */
    val corporateId: String? get() = companyId.takeIf { it != 0 }?.toString()
    val firmKey: Int get() = companyId
    /** The closed-shop state decides the rate type tracking reports ("DISABLE": open rates). */
    val rateType: String? get() = closedShop
    val moodBannerText: String? get() = companyName ?: name

    /** Concur travel is reached through the client's TripLink connection. */
    fun isConcurEnabled() = triplinkConnected
}
