/*
 * Static setters that fill the three public dependency fields of HotelOfferRoomRatesFragment, one
 * method per field.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;

@SuppressWarnings("all")
public final class HotelOfferRoomRatesFragmentInjector {

    /**
     * Each method only writes the field and checks nothing, so passing null leaves the fragment
     * holding a null dependency.
     */
    public static void injectHotelDetailsTracking(HotelOfferRoomRatesFragment target,
                                                  HotelDetailsTracker hotelDetailsTracking) {
        target.hotelDetailsTracking = hotelDetailsTracking;
    }

    public static void injectPriceDisplay(HotelOfferRoomRatesFragment target,
                                          PriceCalculator priceDisplay) {
        target.priceDisplay = priceDisplay;
    }

    public static void injectPriceFormattingHelper(HotelOfferRoomRatesFragment target,
                                                   PriceFormatter priceFormattingHelper) {
        target.priceFormattingHelper = priceFormattingHelper;
    }
}
