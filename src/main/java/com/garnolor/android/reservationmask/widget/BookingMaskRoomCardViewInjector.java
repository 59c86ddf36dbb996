/*
 * Gives a BookingMaskRoomCardView its BookingConditions by writing the argument straight into the
 * card's priceUtil field.
 */
package com.garnolor.android.reservationmask.widget;

import com.garnolor.android.common.domainutil.BookingConditions;

public final class BookingMaskRoomCardViewInjector {
    public static void setPriceUtil(final BookingMaskRoomCardView instance, final BookingConditions priceUtil) {
        instance.priceUtil = priceUtil;
    }
}
