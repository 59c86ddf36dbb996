package com.garnolor.android.searchresult;

import dagger.android.b;

/**
 * Dagger component interface for CreateShortcutDialogFragment, with a Builder extending b.a.
 */
public interface CreateShortcutDialogFragmentComponent
  extends b<CreateShortcutDialogFragment> {
  interface Builder extends b.a<CreateShortcutDialogFragment> {

  }
}
