package com.garnolor.android.hoteldetail.information.allinformation;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent whose factory builds the member injector for AllInformationActivity.
 */
public interface AllInformationActivitySubcomponent extends AndroidInjector<AllInformationActivity> {
    interface Factory extends AndroidInjector.Factory<AllInformationActivity> {}
}
