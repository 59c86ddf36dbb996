/*
 * Dagger factory that creates a ProfileTrackingData from a corporate-manager provider and an
 * account-store provider. get() resolves both providers and passes the instances to newInstance,
 * producing a new object on each call.
 */
package com.garnolor.android.common.tracking;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileTrackingDataFactory implements Factory<ProfileTrackingData> {
  private final Provider<CorporateManager> corporateProvider;

  private final Provider<MyHrsAccountStore> accountProvider;

  public ProfileTrackingDataFactory(Provider<CorporateManager> corporateProvider,
      Provider<MyHrsAccountStore> accountProvider) {
    this.corporateProvider = corporateProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ProfileTrackingData get() {
    // Arguments go in the constructor's order: corporate manager first, then account store.
    return newInstance(corporateProvider.get(), accountProvider.get());
  }

  public static ProfileTrackingDataFactory create(
      Provider<CorporateManager> corporateProvider,
      Provider<MyHrsAccountStore> accountProvider) {
    return new ProfileTrackingDataFactory(corporateProvider, accountProvider);
  }

  /**
   * Builds the object from instances already at hand, with no providers involved.
   */
  public static ProfileTrackingData newInstance(CorporateManager corporateAccount,
      MyHrsAccountStore account) {
    return new ProfileTrackingData(corporateAccount, account);
  }
}
