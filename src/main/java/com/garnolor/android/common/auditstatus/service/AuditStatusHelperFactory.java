/*
 * Dagger factory that builds an AuditStatusHelper from FeatureFlagger, AppPreferences and
 * AuditApiService providers. Each get() asks all three providers again and constructs a new
 * helper, so whether those dependencies are shared is decided by the providers, not here.
 */
package com.garnolor.android.common.auditstatus.service;

import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.util.FeatureFlagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditStatusHelperFactory implements Factory<AuditStatusHelper> {
   public final Provider<FeatureFlagger> utilProvider;
   public final Provider<AppPreferences> prefsProvider;
   public final Provider<AuditApiService> repositoryProvider;

   public AuditStatusHelperFactory(Provider<FeatureFlagger> utilProvider, Provider<AppPreferences> prefsProvider, Provider<AuditApiService> repositoryProvider) {
      this.utilProvider = utilProvider;
      this.prefsProvider = prefsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public AuditStatusHelper get() {
      // The providers are read in the order the constructor expects. newInstance keeps that
      // argument order in one place for both get() and direct callers.
      return newInstance(this.utilProvider.get(), this.prefsProvider.get(), this.repositoryProvider.get());
   }

   public static AuditStatusHelperFactory create(Provider<FeatureFlagger> utilProvider, Provider<AppPreferences> prefsProvider, Provider<AuditApiService> repositoryProvider) {
      return new AuditStatusHelperFactory(utilProvider, prefsProvider, repositoryProvider);
   }

   public static AuditStatusHelper newInstance(FeatureFlagger util, AppPreferences prefs, AuditApiService repository) {
      return new AuditStatusHelper(util, prefs, repository);
   }
}
