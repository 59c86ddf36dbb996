/*
 * Writes the given tracking helper directly into the fragment's trackingUtil field and sets
 * nothing else.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.tracking.HotelTrackingHelper;

final public class CreateShortcutDialogFragmentInjector {

  static public void injectTrackingUtil(CreateShortcutDialogFragment target, HotelTrackingHelper trackingUtil) {
    target.trackingUtil = trackingUtil;
  }
}
