/*
 * Static hook that stores a DestinationMappingHelper into the dialog's public field, ready for
 * when the dialog builds its list adapter.
 */
package com.garnolor.android.search.dialog;

import com.garnolor.android.search.location.DestinationMappingHelper;

public final class LocationSelectionDialogFragmentInjector {
  public static void injectDestinationMappingHelper(
      LocationSelectionDialogFragment instance,
      DestinationMappingHelper destinationMappingHelper) {
    instance.destinationMappingHelper = destinationMappingHelper;
  }
}
