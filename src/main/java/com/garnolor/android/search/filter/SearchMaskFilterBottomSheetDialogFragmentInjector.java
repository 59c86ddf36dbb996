/*
 * Static hooks that each assign one dependency to a public field of the filter bottom-sheet
 * fragment: either a distance formatter or the shared search state holder. Each call overwrites
 * only the field it targets.
 */
package com.garnolor.android.search.filter;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.search.SearchStateHolder;

public final class SearchMaskFilterBottomSheetDialogFragmentInjector {
  public static void injectDistanceHelper(SearchMaskFilterBottomSheetDialogFragment instance,
      DistanceFormatter distanceHelper) {
    instance.distanceHelper = distanceHelper;
  }

  public static void injectSharedSearchMaskParameters(
      SearchMaskFilterBottomSheetDialogFragment instance,
      SearchStateHolder sharedSearchMaskParameters) {
    instance.sharedSearchMaskParameters = sharedSearchMaskParameters;
  }
}
