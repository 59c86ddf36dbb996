package com.garnolor.android.searchresult;

import dagger.android.AndroidInjector;

/** Dagger Android injector for CreateShortcutDialogFragment; the component builds it through its nested factory. */
public interface CreateShortcutDialogFragmentSubcomponent extends AndroidInjector<CreateShortcutDialogFragment> {
  interface Factory extends AndroidInjector.Factory<CreateShortcutDialogFragment> {}
}
