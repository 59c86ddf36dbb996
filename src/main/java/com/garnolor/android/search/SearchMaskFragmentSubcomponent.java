/*
 * Dagger-android subcomponent whose nested Factory builds the AndroidInjector for
 * SearchMaskFragment.
 */
package com.garnolor.android.search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchMaskFragmentSubcomponent extends AndroidInjector<SearchMaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchMaskFragment> {
    }
}
