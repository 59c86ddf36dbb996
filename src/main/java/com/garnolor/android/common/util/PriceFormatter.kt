/*
 * Joins a price's split parts with the default locale's decimal separator and adds the currency
 * after a space when it is non-empty.
 */
package com.garnolor.android.common.util

import com.garnolor.android.common.domainutil.HotelUtils
import java.text.DecimalFormatSymbols

fun formatPrice(price: Double?, currency: String?): String {
    if (price == null) {
        // A null price becomes a plain "0", with no separator.
        return if (currency.isNullOrEmpty()) "${0}" else "${0} $currency"
    }
    val priceParts = HotelUtils.splitPrice(price)
    val separator = DecimalFormatSymbols().decimalSeparator
    var result = "${priceParts[0]}$separator${priceParts[1]}"
    currency?.let {
        if (it.isNotEmpty()) {
            result += " $it"
        }
    }
    return result
}
