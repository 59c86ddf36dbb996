package com.garnolor.android.common.util

import com.garnolor.android.common.model.Price
import com.garnolor.android.common.util.CommonUtils.nullSafe
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice

/**
 * Helper class that decides whether the price of an item should be shown net or gross, based on the
 * [NetDisplayCheck] it carries.
 */
class PriceCalculator(private val netDisplay: NetDisplayCheck) {

    /**
     * Returns a new instance of [Price], if gross or net amount are available and is valid (above 0).
     *
     * @param offerPrice May be null.
     * @param azRate May be null.
     * @param currencyCode used to decide whether the net amount may be displayed
     */
    fun createPrice(offerPrice: HRSPrice?, azRate: HRSPrice?, currencyCode: String?): Price? {
        return createPriceFull(offerPrice, azRate, currencyCode)
    }

    /**
     * A true priceIsNetForDisplay turns net display off, so the resulting Price carries the gross
     * amount only.
     */
    fun createPriceWithNetFlag(
        offerPrice: HRSPrice?,
        azRate: HRSPrice?,
        currencyCode: String?,
        priceIsNetForDisplay: Boolean
    ): Price? {
        return createPriceFull(offerPrice, azRate, currencyCode, priceIsNetForDisplay)
    }

    /**
     * Returns a new instance of [Price], if gross or net amount of the breakfastPrice are available and valid
     * (above 0). The net amount is only used if the roomOfferPrice has a net amount above 0.
     *
     * @param overridePriceIsNetForDisplay override flag by the caller
     * @param isCheckout if true, only the gross amount is used
     */
    fun createPriceFull(
        roomOfferPrice: HRSPrice?,
        breakfastPrice: HRSPrice?,
        currencyCode: String?,
        overridePriceIsNetForDisplay: Boolean = false,
        isCheckout: Boolean = false
    ): Price? {
        var price: Price? = null

        // Missing amounts become -1.0, so every "> 0" check below treats null, zero and negative
        // alike.
        val grossPrice = nullSafe(breakfastPrice?.grossAmount, -1.0)
        val netPrice = nullSafe(breakfastPrice?.netAmount, -1.0)
        val groupNet = nullSafe(roomOfferPrice?.netAmount, -1.0)

        val netPriceIsValid = isNetDisplayed(overridePriceIsNetForDisplay, currencyCode)

        // With no positive breakfast amount, null is returned. A net of -1.0 in Price marks that
        // no net amount applies.
        if (grossPrice > 0 || netPrice > 0) {
            val isoCurrency = breakfastPrice?.isoCurrency
            // When net display is not allowed, only the gross amount is kept.
            if (isCheckout || !netPriceIsValid) {
                price = Price(-1.0, grossPrice, breakfastPrice?.isoCurrency)
            } else {
                // Without a positive room-offer net, gross is used even when the breakfast has a
                // net amount.
                if (groupNet <= 0) {
                    // No net value for this offer, so use the gross value
                    price = Price(-1.0, grossPrice, isoCurrency)
                } else {
                    // Reached only with a positive room net; a breakfast without a net amount then
                    // keeps the gross amount with the -1.0 net marker.
                    price = Price(if (netPrice > 0) netPrice else -1.0, grossPrice, isoCurrency)
                }
            }
        }

        return price
    }

    /** Returns the displayPrice regarding GrossNet flag */
    fun getDisplayAmount(
        price: Price,
        currencyCode: String?,
        overridePrices: Boolean = false,
        forceGross: Boolean = false
    ): Double {
        // Net is used only when allowed and positive, e.g. Price(-1.0, 80.0) gives 80.0. The gross
        // fallback may itself be -1.0.
        return if (!forceGross && isNetDisplayed(overridePrices, currencyCode) && price.netAmount > 0) {
            price.netAmount
        } else price.grossAmount
    }

    fun getDisplayAmountWithFlag(price: Price, currencyCode: String?, forceGross: Boolean): Double {
        return getDisplayAmount(price, currencyCode, forceGross, false)
    }

    /** Returns the displayPrice regarding GrossNet flag */
    fun getDisplayAmount(price: Price, currencyCode: String?): Double {
        return getDisplayAmount(price, currencyCode, false, false)
    }

    /**
     * This method returns the amount to use for display. The amount will be zero if no gross amount
     * is available and the net amount is not used. The amount will be the net amount (if above zero)
     * if user is logged in and net values are allowed to show to user or the gross amount otherwise.
     *
     * @param priceIsNetForDisplay in some case it might be useful to override the GrossNet flag by the caller
     * @param forceGross in special cases the caller is able to force the gross price in return
     */
    fun getDisplayAmountFromHrs(
        hrsPrice: HRSPrice,
        currencyCode: String?,
        priceIsNetForDisplay: Boolean = false,
        forceGross: Boolean = false
    ): Double {
        // Same rule for a raw HRSPrice: a missing or non-positive net falls back to gross, and a
        // missing gross gives 0.0.
        if (!forceGross && isNetDisplayed(priceIsNetForDisplay, currencyCode)) {
            val netAmount = hrsPrice.netAmount
            if (netAmount != null && netAmount.toDouble() > 0) {
                return netAmount.toDouble()
            }
        }
        return hrsPrice.grossAmount ?: 0.0
    }

    /** Returns the displayPrice regarding GrossNet flag */
    fun getDisplayAmountFromHrs(hrsPrice: HRSPrice, currencyCode: String?): Double {
        return getDisplayAmountFromHrs(hrsPrice, currencyCode, false, false)
    }

    /** The amount a price limit is checked against: the one displayed. */
    fun getDisplayAmountForLimit(hrsPrice: HRSPrice, currencyCode: String?): Double =
        getDisplayAmountFromHrs(hrsPrice, currencyCode)

    /** Returns the displayPrice regarding GrossNet flag */
    fun getDisplayAmountFromHrsWithFlag(hrsPrice: HRSPrice, currencyCode: String?, forceGross: Boolean): Double {
        return getDisplayAmountFromHrs(hrsPrice, currencyCode, forceGross, false)
    }

    /**
     * Returns whether the price is displayed net, regarding the user logged in status and country settings.
     *
     * @param priceIsNetForDisplay If the flag is true, the price will not be displayed net.
     * @param currencyCode checked against the net rate countries of the corporate configuration
     */
    fun isNetDisplayed(priceIsNetForDisplay: Boolean, currencyCode: String?) =
        !priceIsNetForDisplay && netDisplay.isCountryAllowed(currencyCode)
}
