/*
 * Dagger Android subcomponent that injects MarkerBottomDetailsView, with a nested factory
 * interface that builds it.
 */
package com.garnolor.android.map;

import dagger.android.AndroidInjector;

public interface MarkerBottomDetailsViewSubcomponent extends AndroidInjector<MarkerBottomDetailsView> {

    interface MarkerBottomDetailsViewSubcomponentBuilder extends AndroidInjector.Factory<MarkerBottomDetailsView> {
    }
}
