/*
 * Declares the Dagger Android injector type for AdvancedDealsOfferActivity, with a nested Builder
 * factory that creates one.
 */
package com.garnolor.android.appinfo;

import dagger.android.AndroidInjector;

public interface AdvancedDealsOfferActivitySubcomponent extends AndroidInjector<AdvancedDealsOfferActivity> {

    interface Builder extends AndroidInjector.Factory<AdvancedDealsOfferActivity> {

    }
}
