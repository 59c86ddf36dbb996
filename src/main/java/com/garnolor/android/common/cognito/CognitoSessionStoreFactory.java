/*
 * Dagger factory that builds a new CognitoPreferences around the SharedPreferences from its
 * provider on each get(). create wraps the constructor, and the provider is not called until
 * get().
 */
package com.garnolor.android.common.cognito;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CognitoSessionStoreFactory implements Factory<CognitoPreferences> {
   public final Provider<SharedPreferences> sharedPreferencesProvider;

   public CognitoSessionStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public CognitoPreferences get() {
      return newInstance(this.sharedPreferencesProvider.get());
   }

   public static CognitoSessionStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
      return new CognitoSessionStoreFactory(sharedPreferencesProvider);
   }

   /**
    * Usable without providers, by passing the SharedPreferences instance directly.
    */
   public static CognitoPreferences newInstance(SharedPreferences sharedPreferences) {
      return new CognitoPreferences(sharedPreferences);
   }
}
