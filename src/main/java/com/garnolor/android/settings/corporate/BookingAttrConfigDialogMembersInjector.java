/*
 * Static setter that stores the given CorporateManager in the corporateDataProvider field of
 * BookingAttrConfigDialog, which is nested in DevOptionsCorporateFragment. A later call replaces
 * the earlier value.
 */
package com.garnolor.android.settings.corporate;

import com.garnolor.android.common.corporate.CorporateManager;

public final class BookingAttrConfigDialogMembersInjector {

  public static void injectCorporateDataProvider(
      DevOptionsCorporateFragment.BookingAttrConfigDialog instance,
      CorporateManager corporateDataProvider) {
    instance.corporateDataProvider = corporateDataProvider;
  }
}
