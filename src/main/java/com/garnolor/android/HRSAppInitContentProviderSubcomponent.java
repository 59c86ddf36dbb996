/*
 * Dagger AndroidInjector for HRSAppInitContentProvider, with a nested factory interface named
 * Builder.
 */
package com.garnolor.android;

import dagger.android.AndroidInjector;

public interface HRSAppInitContentProviderSubcomponent extends AndroidInjector<HRSAppInitContentProvider> {
    interface Builder extends AndroidInjector.Factory<HRSAppInitContentProvider> {
    }
}
