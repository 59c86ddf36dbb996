package com.garnolor.android.common.corporate.pricelimit

import com.garnolor.android.common.soapcore.baseclasses.HRSReasons

/** What a booking above the company's price limit must give as its reason. */
sealed class PriceLimit {
    object NoReason : PriceLimit()
    object FreeTextReason : PriceLimit()
    class SpinnerReasons(val reasons: HRSReasons?) : PriceLimit()
}
