/*
 * Declares the hotel-details data source. It has two fetches that each return a Future of
 * HotelDetailsModel: one takes only a hotel key, and one takes a date range, adult and room
 * counts, a price code and flags choosing which parts to update. It also has a cache that stores
 * models, looks them up by context and hotel key, and is cleared as a whole.
 */
package com.garnolor.android.common.hoteldetail;

import android.content.Context;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;

import java.util.Calendar;
import java.util.concurrent.Future;

public interface HotelDetailsRepository {
    Future<HotelDetailsModel> fetchHotelDetails(final Context context, final String hotelKey,
            final boolean updateAmenities, final boolean includeSuperdeal);

    Future<HotelDetailsModel> fetchHotelDetailsAvailability(final Context context,
            final String hotelKey, final Calendar startDate, final Calendar endDate,
            final int numberOfAdults, final int numberOfRooms, final String passThroughPriceCode,
            final boolean updateAmenities, final boolean updateRoomOffers,
            final boolean updateCancellationRules, final boolean updateMediaList);

    void cacheHotelDetails(final HotelDetailsModel hotelDetailsModel);

    HotelDetailsModel getCachedHotelDetails(final Context context, final String hotelKey);

    void clearCache();
}
