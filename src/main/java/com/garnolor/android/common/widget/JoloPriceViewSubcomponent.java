/*
 * Dagger Android injector type for JoloPriceView, with Factory and Builder nested as two factories
 * for it.
 */
package com.garnolor.android.common.widget;

import dagger.android.AndroidInjector;

public interface JoloPriceViewSubcomponent extends AndroidInjector<JoloPriceView> {
    interface Factory extends AndroidInjector.Factory<JoloPriceView> {
    }

    interface Builder extends AndroidInjector.Factory<JoloPriceView> {
    }
}
