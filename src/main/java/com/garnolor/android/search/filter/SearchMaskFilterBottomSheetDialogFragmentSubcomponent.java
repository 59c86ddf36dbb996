/*
 * Dagger AndroidInjector for SearchMaskFilterBottomSheetDialogFragment, whose Builder serves as
 * its AndroidInjector factory.
 */
package com.garnolor.android.search.filter;

import dagger.android.AndroidInjector;

public interface SearchMaskFilterBottomSheetDialogFragmentSubcomponent
    extends AndroidInjector<SearchMaskFilterBottomSheetDialogFragment> {
  interface Builder
      extends AndroidInjector.Factory<SearchMaskFilterBottomSheetDialogFragment> {}
}
