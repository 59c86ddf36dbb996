/*
 * Static setters that assign the account store and the tracking helper to fields of a
 * MyHrsLoginAsyncTaskFragment instance. Each method performs one plain assignment with no checks,
 * so passing null leaves that field null.
 */
package com.garnolor.android.myhrs.account.login;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;

public final class MyHrsLoginAsyncTaskFragmentInjector {

  public static void injectMyHrsAccountManager(
      MyHrsLoginAsyncTaskFragment instance,
      MyHrsAccountStore myHrsAccountManager
  ) {
    instance.myHrsAccountManager = myHrsAccountManager;
  }

  public static void injectTrackingUtil(
      MyHrsLoginAsyncTaskFragment instance,
      HotelTrackingHelper trackingUtil
  ) {
    instance.trackingUtil = trackingUtil;
  }
}
