/*
 * Dagger Android injector subcomponent for OfferDetailsDialog, with a factory-style Builder that
 * creates it.
 */
package com.garnolor.android.common.offerdetails;

import dagger.android.AndroidInjector;

public interface OfferDetailsSubcomponent extends AndroidInjector<OfferDetailsDialog>{
  public interface Builder extends AndroidInjector.Factory<OfferDetailsDialog> {}
}
