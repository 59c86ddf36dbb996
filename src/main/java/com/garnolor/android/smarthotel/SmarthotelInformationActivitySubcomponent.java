/*
 * Dagger subcomponent that injects SmarthotelInformationActivity; its Factory creates the injector
 * for an activity instance.
 */
package com.garnolor.android.smarthotel;

import dagger.android.AndroidInjector;

public interface SmarthotelInformationActivitySubcomponent extends AndroidInjector<SmarthotelInformationActivity> {
    interface Factory extends AndroidInjector.Factory<SmarthotelInformationActivity> {
    }
}
