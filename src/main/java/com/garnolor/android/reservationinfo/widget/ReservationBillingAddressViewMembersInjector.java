/*
 * Provides a single static setter that assigns a CountryList to the formatter field of a
 * ReservationBillingAddressView.
 */
package com.garnolor.android.reservationinfo.widget;

import com.garnolor.android.common.domainutil.CountryList;

public final class ReservationBillingAddressViewMembersInjector {

    public static void injectBillingAddress(ReservationBillingAddressView instance, CountryList formatter) {
        instance.formatter = formatter;
    }
}
