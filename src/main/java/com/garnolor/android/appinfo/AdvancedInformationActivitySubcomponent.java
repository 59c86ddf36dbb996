/*
 * Declares the Dagger Android injector type for AdvancedInformationActivity, with a nested Builder
 * factory that creates one.
 */
package com.garnolor.android.appinfo;

import dagger.android.AndroidInjector;

public interface AdvancedInformationActivitySubcomponent extends AndroidInjector<AdvancedInformationActivity> {

    interface Builder extends AndroidInjector.Factory<AdvancedInformationActivity> {

    }
}
