/*
 * Declares an AndroidInjector for HotelInformationBenefitsFragment, the benefits view that
 * HotelDealFragment nests in its deal tab.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.hoteldetail.information.allinformation.HotelInformationBenefitsFragment;

import dagger.android.AndroidInjector;

public interface HotelInformationBenefitsFragmentSubcomponent extends AndroidInjector<HotelInformationBenefitsFragment> {

    interface BenefitsComponentBuilder extends AndroidInjector.Factory<HotelInformationBenefitsFragment> {
    }
}
