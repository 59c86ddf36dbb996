package com.garnolor.android.deeplink;

import dagger.android.AndroidInjector;

/** Dagger Android injector for DeepLinkActivity; the component builds it through its nested factory. */
public interface DeepLinkSubcomponent extends AndroidInjector<DeepLinkActivity> {
  interface Builder extends AndroidInjector.Factory<DeepLinkActivity> {}
}
