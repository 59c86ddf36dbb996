package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.widget.TotalPriceAndTaxesView;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for TotalPriceAndTaxesView; the nested factory creates one for a given instance.
 */
public interface TotalPriceAndTaxesViewSubcomponent extends AndroidInjector<TotalPriceAndTaxesView> {
    interface Builder extends AndroidInjector.Factory<TotalPriceAndTaxesView> {
    }
    interface Factory extends AndroidInjector.Factory<TotalPriceAndTaxesView> {
    }
}
