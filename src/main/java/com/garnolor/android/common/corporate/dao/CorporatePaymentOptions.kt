package com.garnolor.android.common.corporate.dao

import java.io.Serializable

/**
 * The payment options and company credit cards offered for a corporate booking, with the ones
 * the service preselects.
 */
class CorporatePaymentOptions(
        var showCreditCardSelection: Boolean = false,
        var showCreditCardFields: Boolean = false,
        val paymentOptions: ArrayList<CorporatePaymentOption> = ArrayList(),
        val creditCards: ArrayList<CorporatePaymentOption> = ArrayList(),
        var selectedPaymentOption: CorporatePaymentOption? = null,
        var selectedCreditCard: CorporatePaymentOption? = null,
        var billingAddressHandling: CorporateBillingAddressHandling? = null
) : Serializable {

    fun addPaymentOption(option: CorporatePaymentOption) {
        paymentOptions.add(option)
    }

    fun addCreditCard(option: CorporatePaymentOption) {
        creditCards.add(option)
    }
}
