/*
 * Dagger-android subcomponent whose nested Factory builds the AndroidInjector for a
 * DealTeasingFragment.
 */
package com.garnolor.android.search;

import com.garnolor.android.hrsdeals.DealTeasingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DealTeasingFragmentSubcomponent extends AndroidInjector<DealTeasingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealTeasingFragment> {
    }
}
