/*
 * Static setters that fill DevOptionsCorporateFragment's two dependency fields: the
 * CorporateManager and the booking client config wrapper. Each writes its argument straight into
 * its field, so a repeated call replaces the earlier value, and the two calls can run in either
 * order.
 */
package com.garnolor.android.settings.corporate;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateManager;

public final class DevOptionsCorporateFragmentMembersInjector {

  public static void injectCorporateDataProvider(DevOptionsCorporateFragment instance,
      CorporateManager corporateDataProvider) {
    instance.corporateDataProvider = corporateDataProvider;
  }

  public static void injectCorporateBookingClientConfigWrapper(
      DevOptionsCorporateFragment instance,
      CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper) {
    instance.corporateBookingClientConfigWrapper = corporateBookingClientConfigWrapper;
  }
}
