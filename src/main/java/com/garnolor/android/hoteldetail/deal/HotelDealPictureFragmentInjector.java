/*
 * Assigns the given account store to the fragment field that populatePresentationModel queries for
 * the auto-login state.
 */
package com.garnolor.android.hoteldetail.deal;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class HotelDealPictureFragmentInjector {
  public static void injectMyHrsAccountManager(HotelDealPictureFragment target,
      MyHrsAccountStore myHrsAccountManager) {
    target.myHrsAccountManager = myHrsAccountManager;
  }
}
