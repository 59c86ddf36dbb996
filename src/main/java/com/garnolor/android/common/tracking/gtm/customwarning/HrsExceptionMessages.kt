/*
 * Turns an HRSException into a short diagnostic string made of its code, followed by " : " and a
 * fixed English description when getErrorText knows that code. A null exception or a null code
 * gives null.
 */
package com.garnolor.android.common.tracking.gtm.customwarning

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.helpers.ErrorMessages

object HrsExceptionMessages {
    /**
     * For example, code 10101 gives "10101 : Unknown location", and an unlisted code such as 1234
     * gives just "1234".
     */
    @JvmStatic
    fun formatErrorMessage(exception: HRSException?): String? =
            exception
                    ?.takeIf { it.code != null }
                    ?.let { ex -> "${ex.code}" + getErrorText(ex)?.let { " : $it" }.orEmpty() }

    @Suppress("CyclomaticComplexMethod")
    fun getErrorText(ex: HRSException) =
            when (ex.code) {
                9900, 10100 -> "Connection error"
                -99999 -> "Unknown exception"
                10101 -> "Unknown location"
                10102 -> "No hotels matching search criteria"
                10103 -> "Hotel not available"
                10200, -5005, 5203 -> "Invalid Corp Customer key"
                -7000, -7200 -> "Wrong credentials"
                -7101, 6100 -> "Registration failed"
                -7100 -> "Username is taken"
                -7001 -> "Email not found"
                -5202, -5101, -5100 -> "Reservation not found"
                -5006 -> "Payment mode not allowed"
                -5004, -5003, -5000 -> "Reservation failed"
                4703, -5002 -> "Not valid rate"
                -5001, 5500 -> "Reservation status not found"
                4105 -> "Invalid cvc code"
                4107, 6200 -> "Invalid myHrs credit card"
                4100, 4104 -> "Unknown credit card error"
                4102 -> "Invalid credit card number"
                5001 -> "Invalid email"
                5301,
                5501,
                5401 -> "Invalid reservation key"
                5302,
                5402,
                5502,
                5503 -> "Invalid reservation password"
                6101 -> "Invalid username"
                6102 -> "Invalid password"
                6104 -> "Invalid email address"
                8000 -> "SME username is taken"
                8002 -> "SME not all details provided"
                8001,
                8003,
                8004 -> "SME failed to create account"
                -5203,
                -5200,
                5400 -> "Reservation can't be cancelled"
                5208 -> "Invalid custom booking attribute"
                4108 -> "Not possible to use saved credit card"
                6204 -> "Credit card tokenization failed"
                4140 -> "Invalid bonus card"
                -4500 ->
                    if (ErrorMessages.hasErrorCode(ex, 3601)) "Invalid travel dates" else "Couldn't load availabilities"
                else -> null
            }
}
