/*
 * Dagger Android subcomponent that injects HotelsMapActivityV2, with a nested factory interface
 * that builds it.
 */
package com.garnolor.android.map;

import dagger.android.AndroidInjector;

public interface HotelsMapActivitySubcomponent extends AndroidInjector<HotelsMapActivityV2> {

    interface HotelsMapActivitySubcomponentBuilder extends AndroidInjector.Factory<HotelsMapActivityV2> {
    }
}
