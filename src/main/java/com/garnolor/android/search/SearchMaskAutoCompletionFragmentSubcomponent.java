/*
 * Dagger-android subcomponent whose nested Factory creates the AndroidInjector used to inject a
 * SearchMaskAutoCompletionFragment.
 */
package com.garnolor.android.search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchMaskAutoCompletionFragmentSubcomponent extends AndroidInjector<SearchMaskAutoCompletionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchMaskAutoCompletionFragment> {
    }
}
