package com.garnolor.android.common.corporate.pricelimit

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper

/** Reads the company's price limit policy from its booking configuration. */
class BookingOverRateCapParser(private val clientConfig: CorporateBookingClientConfigWrapper) {

    fun parsePriceLimit(): PriceLimit = when (clientConfig.getPriceLimitPolicyHandling()) {
        POLICY_FREE_TEXT_REASON -> PriceLimit.FreeTextReason
        POLICY_PREDEFINED_REASON -> PriceLimit.SpinnerReasons(clientConfig.getPriceLimitExceptionReasons())
        else -> PriceLimit.NoReason
    }

    /** Deals have fixed prices, so only a normal booking under a reason policy checks the limit. */
    fun shouldFetchPriceLimit(deals: Boolean): Boolean =
        !deals && clientConfig.isCorporateConfigActive() && parsePriceLimit() != PriceLimit.NoReason

    companion object {
        const val POLICY_FREE_TEXT_REASON = "FREE_TEXT_REASON"
        const val POLICY_PREDEFINED_REASON = "PREDEFINED_REASON"
    }
}
