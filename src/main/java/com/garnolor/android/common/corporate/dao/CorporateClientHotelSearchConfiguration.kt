package com.garnolor.android.common.corporate.dao

import com.garnolor.android.common.util.Gsonable

/**
 * Stores the search configuration settings of a corporate client.
 */
class CorporateClientHotelSearchConfiguration(

        /**
         * Flag that indicates if prices should be shown with breakfast included.
         */
        var showPriceWithBreakfastIncluded: Boolean = false,

        /**
         * Flag that indicates if automatic perimeter search should be activated.
         */
        var withAutomaticPerimeterSearch: Boolean = false,

        /**
         * Flag that indicates if strict room type handling is activated.
         */
        var strictRoomTypeHandling: Boolean = false,

        /**
         * Flag that indicates if corporate package offer is shown for client.
         */
        var allowPackageOffers: Boolean = false,

        /**
         * Flag that indicates if corporate rates should be shown in hotel details.
         */
        var showRestrictedRatesInHotelDetails: Boolean = false,

        /**
         * Flag that indicates if corporate rates should be shown in hotel list.
         */
        var showRestrictedRatesInHotelList: Boolean = false,

        /**
         * Flag that indicates if net rates should be shown.
         */
        var showNetRates: Boolean = false,

        /**
         * Flag that indicates if corporate specific sorting for corporate hotels on top is active.
         */
        var corporateHotelsOnTopSorting: Boolean = false,

        var netRatesCountriesForMobile: String? = null
) : Gsonable {

    /**
     * Compares all nine properties. A new property must be added here, in hashCode and in
     * toString, so that equality and hashing stay in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorporateClientHotelSearchConfiguration) return false

        if (showPriceWithBreakfastIncluded != other.showPriceWithBreakfastIncluded) return false
        if (withAutomaticPerimeterSearch != other.withAutomaticPerimeterSearch) return false
        if (strictRoomTypeHandling != other.strictRoomTypeHandling) return false
        if (allowPackageOffers != other.allowPackageOffers) return false
        if (showRestrictedRatesInHotelDetails != other.showRestrictedRatesInHotelDetails) return false
        if (showRestrictedRatesInHotelList != other.showRestrictedRatesInHotelList) return false
        if (showNetRates != other.showNetRates) return false
        if (corporateHotelsOnTopSorting != other.corporateHotelsOnTopSorting) return false
        if (netRatesCountriesForMobile != other.netRatesCountriesForMobile) return false

        return true
    }

    /**
     * Every property is a var, so the hash changes when an instance is mutated. Do not mutate one
     * while it is a HashMap key or in a HashSet.
     */
    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each step multiplies by 31, with overflow wrapping.
        // Example: if only corporateHotelsOnTopSorting is true and the string is null, the result
        // is 1 * 31 + 0 = 31. If everything is false and the string is null, the result is 0.
        var result = if (showPriceWithBreakfastIncluded) 1 else 0
        result = 31 * result + (if (withAutomaticPerimeterSearch) 1 else 0)
        result = 31 * result + (if (strictRoomTypeHandling) 1 else 0)
        result = 31 * result + (if (allowPackageOffers) 1 else 0)
        result = 31 * result + (if (showRestrictedRatesInHotelDetails) 1 else 0)
        result = 31 * result + (if (showRestrictedRatesInHotelList) 1 else 0)
        result = 31 * result + (if (showNetRates) 1 else 0)
        result = 31 * result + (if (corporateHotelsOnTopSorting) 1 else 0)
        // A null country list contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (netRatesCountriesForMobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CorporateClientHotelSearchConfiguration(" +
                "showPriceWithBreakfastIncluded=$showPriceWithBreakfastIncluded, " +
                "withAutomaticPerimeterSearch=$withAutomaticPerimeterSearch, " +
                "strictRoomTypeHandling=$strictRoomTypeHandling, " +
                "allowPackageOffers=$allowPackageOffers, " +
                "showRestrictedRatesInHotelDetails=$showRestrictedRatesInHotelDetails, " +
                "showRestrictedRatesInHotelList=$showRestrictedRatesInHotelList, " +
                "showNetRates=$showNetRates, " +
                "corporateHotelsOnTopSorting=$corporateHotelsOnTopSorting, " +
                "netRatesCountriesForMobile=$netRatesCountriesForMobile)"
    }
}
