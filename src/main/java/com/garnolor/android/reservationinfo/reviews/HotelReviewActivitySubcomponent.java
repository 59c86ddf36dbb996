/*
 * Declares a Dagger AndroidInjector for HotelReviewActivity, together with a nested factory type
 * that creates it.
 */
package com.garnolor.android.reservationinfo.reviews;

import dagger.android.AndroidInjector;

public interface HotelReviewActivitySubcomponent extends AndroidInjector<HotelReviewActivity> {
    interface Builder extends AndroidInjector.Factory<HotelReviewActivity> {
    }
}
