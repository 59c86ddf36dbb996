/*
 * Dagger factory that builds a RequestEnricher from four injected providers. get() pulls one
 * instance from each provider and hands them to newInstance, so each call to get() builds a new
 * RequestEnricher.
 */
package com.garnolor.android.common.soapcore.helpers;

import com.garnolor.android.common.cognito.AWSCognitoHelper;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved only when get() runs.
 */
public final class SoapHelpersFactory implements Factory<RequestEnricher> {
  private final Provider<ClientKeyResolver> domainUtilProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<MyHrsAccountStore> accountProvider;

  private final Provider<AWSCognitoHelper> cognitoHelperProvider;

  public SoapHelpersFactory(Provider<ClientKeyResolver> domainUtilProvider,
      Provider<AppPreferences> prefsProvider, Provider<MyHrsAccountStore> accountProvider,
      Provider<AWSCognitoHelper> cognitoHelperProvider) {
    this.domainUtilProvider = domainUtilProvider;
    this.prefsProvider = prefsProvider;
    this.accountProvider = accountProvider;
    this.cognitoHelperProvider = cognitoHelperProvider;
  }

  @Override
  public RequestEnricher get() {
    // Providers are read in constructor-argument order: client-key resolver, preferences, account
    // store, then Cognito helper.
    return newInstance(
        domainUtilProvider.get(), prefsProvider.get(), accountProvider.get(),
        cognitoHelperProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same four providers.
   */
  public static SoapHelpersFactory create(
      Provider<ClientKeyResolver> domainUtilProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<MyHrsAccountStore> accountProvider,
      Provider<AWSCognitoHelper> cognitoHelperProvider) {
    return new SoapHelpersFactory(domainUtilProvider, prefsProvider, accountProvider, cognitoHelperProvider);
  }

  /**
   * Builds the enricher directly from ready instances without touching any provider; get()
   * delegates here after resolving its providers.
   */
  public static RequestEnricher newInstance(ClientKeyResolver domainUtil, AppPreferences prefs,
      MyHrsAccountStore account, AWSCognitoHelper cognitoHelper) {
    return new RequestEnricher(domainUtil, prefs, account, cognitoHelper);
  }
}
