/*
 * Dagger AndroidInjector for LocationSelectionDialogFragment, with a Builder declared as the
 * matching AndroidInjector factory.
 */
package com.garnolor.android.search.dialog;

import dagger.android.AndroidInjector;

public interface LocationSelectionDialogFragmentSubcomponent extends AndroidInjector<LocationSelectionDialogFragment> {
    interface Builder extends AndroidInjector.Factory<LocationSelectionDialogFragment> {

    }
}
