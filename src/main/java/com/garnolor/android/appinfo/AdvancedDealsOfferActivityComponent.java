package com.garnolor.android.appinfo;

import dagger.android.AndroidInjector;

/** Dagger Android injector for AdvancedDealsOfferActivity; the component builds it through its nested factory. */
public interface AdvancedDealsOfferActivityComponent extends AndroidInjector<AdvancedDealsOfferActivity> {
  interface Factory extends AndroidInjector.Factory<AdvancedDealsOfferActivity> {}
}
