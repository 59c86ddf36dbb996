package com.garnolor.android.common.domainutil

import com.garnolor.android.common.model.Price
import com.garnolor.android.common.soapcore.baseclasses.HRSPrice
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

open class PriceFormatter {
    /**
     * These formats are shared. Each caller resets their symbols to the current default locale
     * before use.
     */
    private companion object {
        val groupedTwoDecimalFormat = DecimalFormat(",##0.00") //for input 1234 -> 1,234.00
        val twoDecimalFormat = DecimalFormat("0.00") //for input 1234 -> 1234.00 No thousand separator here
        val optionalDecimalFormat = DecimalFormat("##0.00") //for input 1234 -> 1234.00 No thousand separator here
        val wholeFormat = DecimalFormat("##") //for input 1234.12 -> 1234
        val groupedWholeFormat = DecimalFormat("#,###") //for input 1234.98 -> 1,235
    }

    fun formatCurrency(value: Double?, currency: String?): String {
        if (value == null || currency == null) {
            return ""
        } else {
            // JPY is shown whole with grouping, e.g. 1234.4 -> "1,234 JPY". All other currencies
            // get two decimals without grouping.
            val format = if (isJpy(currency)) {
                groupedWholeFormat
            } else {
                optionalDecimalFormat
            }
            // Reapplied on every call so a locale change after class load is picked up, e.g.
            // "1234,50 EUR" in German.
            format.decimalFormatSymbols = DecimalFormatSymbols.getInstance()
            return format.format(value) + " " + currency
        }
    }

    /**
     * @return formats a value with a currency, without thousand separators.
     * @param wholeForLarge - if set the decimals are never shown for values of 10000 or more.
     */
    fun formatWithCurrency(value: Double?, currency: String?, wholeForLarge: Boolean): String {
        if (value == null || currency == null) {
            // A missing value or currency yields "" rather than a partial string.
            return ""
        } else {
            val format = createPlainFormat(value, currency, wholeForLarge)
            return "${format.format(value)} $currency"
        }
    }

    private fun createPlainFormat(value: Double?, currency: String?, wholeForLarge: Boolean): DecimalFormat {
        val format = when {
            isJpy(currency) -> groupedWholeFormat
            // With wholeForLarge, amounts of 10000 or more drop their decimals, e.g. 12345.67 ->
            // "12346".
            wholeForLarge && (value ?: 0.0) >= 10000.0 -> wholeFormat
            else -> twoDecimalFormat
        }
        format.decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        return format
    }


    /**
     * @return formats the net or gross amount of a HRSPrice, falling back to the gross amount.
     */
    fun formatHrsPrice(hrsPrice: HRSPrice?, net: Boolean): String {
        hrsPrice?.apply {
            // The requested amount is replaced by gross when it is null or not positive. If gross
            // is also missing or not positive, the result is "".
            var appliedAmount = if (net) netAmount else grossAmount
            if (appliedAmount == null || appliedAmount <= 0.0) {
                appliedAmount = grossAmount
            }
            if (appliedAmount ?: 0.0 > 0) {
                return formatGroupedWithCurrency(appliedAmount, isoCurrency, false)
            }
        }
        return ""
    }

    /**
     * @return formats the net or gross amount of a Price, falling back to the gross amount.
     */
    fun formatPrice(price: Price?, net: Boolean): String {
        price?.apply {
            var appliedAmount = if (net) price.netAmount else price.grossAmount
            // A non-positive net falls back to gross, and a non-positive gross returns an empty
            // string.
            if (appliedAmount <= 0.0) {
                appliedAmount = price.grossAmount
            }
            if (appliedAmount > 0) {
                return formatGroupedWithCurrency(appliedAmount, price.currency, false)
            }
        }
        return ""
    }


    /**
     * @return formats a value with a currency using thousand separators.
     * @param wholeForLarge - if set the decimals are never shown for values of 10000 or more.
     */
    fun formatGroupedWithCurrency(value: Double?, currency: String?, wholeForLarge: Boolean): String {
        if (value == null || currency == null) {
            return ""
        } else {
            val format = createGroupedFormat(value, currency, wholeForLarge)
            return format.format(value) + " " + currency
        }
    }

    private fun createGroupedFormat(value: Double?, currency: String?, wholeForLarge: Boolean): DecimalFormat {
        val format = when {
            // JPY is checked first, so wholeForLarge never changes its format.
            isJpy(currency) -> groupedWholeFormat
            wholeForLarge && (value ?: 0.0) >= 10000.0 -> groupedWholeFormat
            else -> groupedTwoDecimalFormat
        }
        format.decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        return format
    }

    private fun isJpy(currency: String?) = currency == "JPY"
}
