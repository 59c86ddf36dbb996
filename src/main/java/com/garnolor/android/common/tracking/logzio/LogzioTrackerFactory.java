/*
 * Dagger factory for LogzioReporter, which depends on the account store, corporate manager,
 * OneTrustManager and app preferences. Each get() call resolves all four providers again and
 * builds a new reporter through newInstance. create is the static entry point and only stores the
 * providers. newInstance lets a caller build a reporter from dependencies it has already resolved.
 */
package com.garnolor.android.common.tracking.logzio;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogzioTrackerFactory implements Factory<LogzioReporter> {
  public final Provider<MyHrsAccountStore> accountProvider;

  public final Provider<CorporateManager> corporateProvider;

  public final Provider<OneTrustManager> oneTrustProvider;

  public final Provider<AppPreferences> prefsProvider;

  public LogzioTrackerFactory(Provider<MyHrsAccountStore> accountProvider,
      Provider<CorporateManager> corporateProvider, Provider<OneTrustManager> oneTrustProvider,
      Provider<AppPreferences> prefsProvider) {
    this.accountProvider = accountProvider;
    this.corporateProvider = corporateProvider;
    this.oneTrustProvider = oneTrustProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LogzioReporter get() {
    // The four providers are resolved in the same order as the LogzioReporter constructor
    // parameters. Adding a dependency means updating the fields, the constructor, create and
    // newInstance together.
    return newInstance(accountProvider.get(), corporateProvider.get(), oneTrustProvider.get(), prefsProvider.get());
  }

  public static LogzioTrackerFactory create(Provider<MyHrsAccountStore> accountProvider,
      Provider<CorporateManager> corporateProvider, Provider<OneTrustManager> oneTrustProvider,
      Provider<AppPreferences> prefsProvider) {
    return new LogzioTrackerFactory(accountProvider, corporateProvider, oneTrustProvider, prefsProvider);
  }

  public static LogzioReporter newInstance(MyHrsAccountStore accountStore,
      CorporateManager corporateManager, OneTrustManager oneTrustManager, AppPreferences appPreferences) {
    return new LogzioReporter(accountStore, corporateManager, oneTrustManager, appPreferences);
  }
}
