/*
 * Dagger Android injector type for PriceLabelView, with Factory and Builder nested as two
 * factories for it.
 */
package com.garnolor.android.common.widget;

import dagger.android.AndroidInjector;

public interface PriceLabelViewSubcomponent extends AndroidInjector<PriceLabelView> {
    interface Factory extends AndroidInjector.Factory<PriceLabelView> {
    }

    interface Builder extends AndroidInjector.Factory<PriceLabelView> {
    }
}
