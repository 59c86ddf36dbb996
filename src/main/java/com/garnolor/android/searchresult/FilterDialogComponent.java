/*
 * Declares the Dagger injector for FilterDialog and its factory type.
 */
package com.garnolor.android.searchresult;

import dagger.android.AndroidInjector;

public interface FilterDialogComponent extends AndroidInjector<FilterDialog> {

    interface Builder extends AndroidInjector.Factory<FilterDialog> {
    }
}
