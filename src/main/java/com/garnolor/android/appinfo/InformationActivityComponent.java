/*
 * Dagger AndroidInjector for InformationActivity, with a Factory type that builds its injector.
 */
package com.garnolor.android.appinfo;

import dagger.android.AndroidInjector;

public interface InformationActivityComponent extends AndroidInjector<InformationActivity> {
    interface Factory extends AndroidInjector.Factory<InformationActivity> {
    }
}
