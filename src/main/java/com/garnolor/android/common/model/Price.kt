/*
 * Serializable money value holding nullable net and gross amounts and a currency code. The public
 * amount getters read null as 0.0, while equals, hashCode and toString use the raw nullable
 * values.
 */
package com.garnolor.android.common.model

import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import java.io.Serializable

class Price(
        private val netAmountValue: Double?,
        private val grossAmountValue: Double?,
        val currency: String?
) : Serializable {

    /**
     * A null HRSPrice leaves all three fields null, so both amounts read as 0.0.
     */
    constructor(price: HRSPrice?) : this(price?.netAmount, price?.grossAmount, price?.isoCurrency)

    val netAmount: Double
        get() = netAmountValue ?: 0.0

    val grossAmount: Double
        get() = grossAmountValue ?: 0.0

    /** The amount charged: the gross amount. */
    val amount: Double
        get() = grossAmount

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Price) {
            return false
        }
        // The raw nullable values are compared, so Price(null, …) and Price(0.0, …) are not equal
        // even though both netAmount getters return 0.0.
        if (netAmountValue != other.netAmountValue) {
            return false
        }
        if (grossAmountValue != other.grossAmountValue) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = netAmountValue?.hashCode() ?: 0
        result = 31 * result + (grossAmountValue?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Price(netAmount=$netAmountValue, grossAmount=$grossAmountValue, currency=$currency)"
    }

    companion object {
        private const val serialVersionUID: Long = 4366246599715971712

        /**
         * Shared zero price whose currency is the marker UNASSIGNED. Because it holds 0.0 rather
         * than null, it does not equal a price built from null amounts.
         */
        @JvmField
        val ZERO = Price(0.0, 0.0, "UNASSIGNED")
    }
}
