/*
 * Dagger factory that assembles an AWSCognitoHelper from six providers: context,
 * CognitoTokenStore, Cognito preferences, a LocalBroadcastManager, developer option preferences
 * and a CognitoAuthenticator. Each get() resolves every provider and constructs a new helper via
 * newInstance. A shared token store or authenticator therefore exists only if the corresponding
 * provider returns the same instance each time.
 */
package com.garnolor.android.common.cognito;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AWSCognitoHelperFactory implements Factory<AWSCognitoHelper> {
   public final Provider<Context> contextProvider;
   /**
    * If these providers are backed by CognitoTokenStoreFactory and CognitoAuthenticatorFactory,
    * each call yields a new object unless the binding is scoped.
    */
   public final Provider<CognitoTokenStore> cognitoTokenStoreProvider;
   public final Provider<CognitoPreferences> cognitoPreferencesProvider;
   public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
   public final Provider<DevOptionsPreferences> devOptionsPreferencesProvider;
   public final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

   /**
    * Stores the providers only; nothing is resolved until get().
    */
   public AWSCognitoHelperFactory(Provider<Context> contextProvider, Provider<CognitoTokenStore> cognitoTokenStoreProvider, Provider<CognitoPreferences> cognitoPreferencesProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<DevOptionsPreferences> devOptionsPreferencesProvider, Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
      this.contextProvider = contextProvider;
      this.cognitoTokenStoreProvider = cognitoTokenStoreProvider;
      this.cognitoPreferencesProvider = cognitoPreferencesProvider;
      this.localBroadcastManagerProvider = localBroadcastManagerProvider;
      this.devOptionsPreferencesProvider = devOptionsPreferencesProvider;
      this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
   }

   @Override
   public AWSCognitoHelper get() {
      // Arguments are evaluated left to right, so a provider that throws stops the later ones and
      // no helper is built.
      return newInstance(this.contextProvider.get(), this.cognitoTokenStoreProvider.get(), this.cognitoPreferencesProvider.get(), this.localBroadcastManagerProvider.get(), this.devOptionsPreferencesProvider.get(), this.cognitoAuthenticatorProvider.get());
   }

   /**
    * Static entry point; each call returns a new factory over the given providers.
    */
   public static AWSCognitoHelperFactory create(Provider<Context> contextProvider, Provider<CognitoTokenStore> cognitoTokenStoreProvider, Provider<CognitoPreferences> cognitoPreferencesProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<DevOptionsPreferences> devOptionsPreferencesProvider, Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
      return new AWSCognitoHelperFactory(contextProvider, cognitoTokenStoreProvider, cognitoPreferencesProvider, localBroadcastManagerProvider, devOptionsPreferencesProvider, cognitoAuthenticatorProvider);
   }

   /**
    * Constructs the helper from ready instances, keeping the constructor's argument order in one
    * place for get() and direct callers.
    */
   public static AWSCognitoHelper newInstance(Context context, CognitoTokenStore cognitoTokenStore, CognitoPreferences cognitoPreferences, LocalBroadcastManager localBroadcastManager, DevOptionsPreferences devOptionsPreferences, CognitoAuthenticator cognitoAuthenticator) {
      return new AWSCognitoHelper(context, cognitoTokenStore, cognitoPreferences, localBroadcastManager, devOptionsPreferences, cognitoAuthenticator);
   }
}
