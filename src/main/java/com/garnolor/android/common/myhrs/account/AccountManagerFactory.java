/*
 * Dagger factory for MyHrsAccountManagerImpl that holds seven providers. On each get() it pulls
 * one value from each and passes them all to the constructor. The factory itself caches nothing,
 * so every get() returns a new manager, and whether its dependencies are shared depends on how
 * their providers are scoped. create builds the factory from the providers, while newInstance
 * builds a manager from values the caller already holds.
 */
package com.garnolor.android.common.myhrs.account;

import android.content.Context;

import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<MyHrsAccountManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MyHrsAccountStore> storeProvider;

  public final Provider<SoapRequestManager> serviceProvider;

  public final Provider<PreferencesHelper> utilProvider;

  public final Provider<DevOptionsPreferences> prefsProvider;

  public final Provider<AWSCognitoHelper> cognitoProvider;

  public final Provider<AppPreferences> prefsDataProvider;

  public AccountManagerFactory(Provider<Context> contextProvider, Provider<MyHrsAccountStore> storeProvider,
      Provider<SoapRequestManager> serviceProvider, Provider<PreferencesHelper> utilProvider,
      Provider<DevOptionsPreferences> prefsProvider, Provider<AWSCognitoHelper> cognitoProvider,
      Provider<AppPreferences> prefsDataProvider) {
    // The fields keep the constructor's parameter order, and get() passes them on to newInstance
    // in that same order.
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.cognitoProvider = cognitoProvider;
    this.prefsDataProvider = prefsDataProvider;
  }

  public static AccountManagerFactory create(Provider<Context> contextProvider, Provider<MyHrsAccountStore> storeProvider,
      Provider<SoapRequestManager> serviceProvider, Provider<PreferencesHelper> utilProvider,
      Provider<DevOptionsPreferences> prefsProvider, Provider<AWSCognitoHelper> cognitoProvider,
      Provider<AppPreferences> prefsDataProvider) {
    return new AccountManagerFactory(contextProvider, storeProvider, serviceProvider, utilProvider, prefsProvider,
        cognitoProvider, prefsDataProvider);
  }

  public static MyHrsAccountManagerImpl newInstance(Context context, MyHrsAccountStore store,
      SoapRequestManager service, PreferencesHelper preferencesHelper, DevOptionsPreferences devOptionsPreferences,
      AWSCognitoHelper cognitoHelper, AppPreferences appPreferences) {
    // Argument order must match the MyHrsAccountManagerImpl constructor: context, store, request
    // manager, preferences helper, developer options, Cognito helper, then app preferences.
    return new MyHrsAccountManagerImpl(context, store, service, preferencesHelper, devOptionsPreferences,
        cognitoHelper, appPreferences);
  }

  @Override
  public MyHrsAccountManagerImpl get() {
    // All seven providers are resolved again on every call, in declaration order.
    return newInstance(this.contextProvider.get(), this.storeProvider.get(), this.serviceProvider.get(),
        this.utilProvider.get(), this.prefsProvider.get(), this.cognitoProvider.get(), this.prefsDataProvider.get());
  }
}
