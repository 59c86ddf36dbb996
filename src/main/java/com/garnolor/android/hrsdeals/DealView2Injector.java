/*
 * Assigns the account store to a DealView2's myHrs field.
 */
package com.garnolor.android.hrsdeals;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public final class DealView2Injector {
  public static void injectMyHrsAccountManager(DealView2 instance, MyHrsAccountStore myHrs) {
    instance.myHrs = myHrs;
  }
}
