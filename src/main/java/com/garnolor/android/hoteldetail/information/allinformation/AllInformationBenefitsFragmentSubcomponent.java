package com.garnolor.android.hoteldetail.information.allinformation;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent whose factory builds the member injector for
 * HotelInformationBenefitsFragment.
 */
public interface AllInformationBenefitsFragmentSubcomponent extends AndroidInjector<HotelInformationBenefitsFragment> {
    interface Factory extends AndroidInjector.Factory<HotelInformationBenefitsFragment> {}
}
