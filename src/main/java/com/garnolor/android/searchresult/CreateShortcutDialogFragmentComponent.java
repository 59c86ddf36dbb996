package com.garnolor.android.searchresult;

import dagger.android.AndroidInjector;

/**
 * Dagger component interface for CreateShortcutDialogFragment, with a Builder extending
 * AndroidInjector.Factory.
 */
public interface CreateShortcutDialogFragmentComponent
  extends AndroidInjector<CreateShortcutDialogFragment> {
  interface Builder extends AndroidInjector.Factory<CreateShortcutDialogFragment> {

  }
}
