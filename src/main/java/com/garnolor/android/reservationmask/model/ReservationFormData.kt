/*
 * Copies a stored profile's orderer name, email and phone, plus its card number, organisation,
 * validity, key and holder, into one immutable value. Each field is taken over unchanged, with no
 * check or conversion.
 */
package com.garnolor.android.reservationmask.model

import com.garnolor.android.common.model.MyHrsReservationProfile

/**
 * The orderer and credit card fields of a stored reservation profile, as the booking mask fills
 * them in.
 */
data class ReservationFormData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val cardNumber: String?,
    val cardOrganisation: String?,
    val cardValid: String?,
    val cardKey: String?,
    val cardHolder: String?
) {
    companion object {
        @JvmStatic
        fun fromProfile(profile: MyHrsReservationProfile) = ReservationFormData(
            firstName = profile.ordererFirstName,
            lastName = profile.ordererLastName,
            email = profile.ordererEmail,
            phone = profile.ordererPhone,
            cardNumber = profile.ccNumber,
            cardOrganisation = profile.ccType,
            cardValid = profile.ccValidUntil,
            cardKey = profile.ccKey,
            cardHolder = profile.ccHolder
        )
    }
}
