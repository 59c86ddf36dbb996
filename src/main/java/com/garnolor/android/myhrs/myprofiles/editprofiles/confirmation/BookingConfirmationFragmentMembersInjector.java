/*
 * Static injection helper that stores a CountryCodeResolver in BookingConfirmationFragment's
 * phoneNumberHelper field, with no checks or copying.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation;

import com.garnolor.android.common.util.CountryCodeResolver;

public final class BookingConfirmationFragmentMembersInjector {

    public static void injectPhoneNumberHelper(BookingConfirmationFragment bookingConfirmationFragment, CountryCodeResolver countryCodeResolver) {
        bookingConfirmationFragment.phoneNumberHelper = countryCodeResolver;
    }
}
