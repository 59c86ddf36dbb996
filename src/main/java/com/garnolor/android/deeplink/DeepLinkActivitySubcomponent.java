/*
 * Dagger Android injector for DeepLinkActivity. It declares two nested factory interfaces with the
 * same contract for creating the injector.
 */
package com.garnolor.android.deeplink;

import dagger.android.AndroidInjector;

public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
    }

    interface Builder extends AndroidInjector.Factory<DeepLinkActivity> {
    }
}
