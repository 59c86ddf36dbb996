/*
 * Dagger subcomponent whose factory builds injectors for InformationTextActivity.
 */
package com.garnolor.android.common.appinfo;

import dagger.android.AndroidInjector;

public interface InformationTextActivitySubcomponent extends AndroidInjector<InformationTextActivity> {
    interface Builder extends AndroidInjector.Factory<InformationTextActivity> {}
}
