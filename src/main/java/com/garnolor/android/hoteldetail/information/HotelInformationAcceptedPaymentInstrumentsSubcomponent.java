/*
 * Declares the Dagger injector for HotelInformationAcceptedPaymentInstrumentsFragment; its nested
 * Factory creates that injector from a fragment instance.
 */
package com.garnolor.android.hoteldetail.information;

import dagger.android.AndroidInjector;

public interface HotelInformationAcceptedPaymentInstrumentsSubcomponent extends AndroidInjector<HotelInformationAcceptedPaymentInstrumentsFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationAcceptedPaymentInstrumentsFragment> {}
}
