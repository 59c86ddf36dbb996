/*
 * Decides whether the booking needs a Concur account check. It does so when the search involves
 * children, when the adult and room counts do not sum to 1, or when the entered guests differ from
 * the orderer. Guest-to-orderer comparison is done field by field.
 */
package com.garnolor.android.reservationmask.triplink

import com.garnolor.android.common.search.SearchParameter
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson
import com.garnolor.android.reservationmask.RoomCardsController

class GuestMatchChecker {

    fun shouldCheckConcurAccount(
        searchParameter: SearchParameter,
        orderer: HRSHotelPerson,
        guests: List<RoomCardsController.GuestInfo>
    ): Boolean {
        // The sum is compared with 1 as is. For example, 1 adult and 1 room give 2, so this is
        // true.
        val hasMultipleGuests = searchParameter.adultCount + searchParameter.roomCount != 1
        val hasChildren = searchParameter.childCriteria.isNotEmpty()
        val hasGuestMismatch = hasGuestMismatch(orderer, guests)

        return hasChildren || hasMultipleGuests || hasGuestMismatch
    }

    fun hasGuestMismatch(
        orderer: HRSHotelPerson,
        guests: List<RoomCardsController.GuestInfo>
    ): Boolean {
        // With more than one guest, this reports a mismatch without comparing. With no guests,
        // firstOrNull gives null, every field counts as matching, and the result is no mismatch.
        return if (guests.size > 1) {
            true
        } else {
            !matchesGuest(orderer, guests.firstOrNull())
        }
    }

    fun matchesGuest(orderer: HRSHotelPerson, guest: RoomCardsController.GuestInfo?): Boolean {
        return matchesField(guest?.firstName, orderer.firstName) &&
            matchesField(guest?.lastName, orderer.lastName) &&
            matchesField(guest?.email, orderer.email)
    }

    fun matchesField(guestValue: String?, ordererValue: String?): Boolean {
        // A missing or empty guest value matches anything, and the comparison ignores case. So
        // "anna" matches "Anna", but "anna" against a null orderer value does not match.
        return guestValue.isNullOrEmpty() || guestValue.equals(ordererValue, ignoreCase = true)
    }
}
