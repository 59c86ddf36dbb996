/*
 * Dagger factory that builds an AuditApiService from AppPreferences and DeviceLocale providers,
 * creating a new service on every get() call.
 */
package com.garnolor.android.common.auditstatus.service;

import com.garnolor.android.common.domainutil.hotline.DeviceLocale;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditStatusRepositoryFactory implements Factory<AuditApiService> {
   public final Provider<AppPreferences> prefsProvider;
   /**
    * Supplies the DeviceLocale passed as the second constructor argument of AuditApiService.
    */
   public final Provider<DeviceLocale> hotlineProvider;

   public AuditStatusRepositoryFactory(Provider<AppPreferences> prefsProvider, Provider<DeviceLocale> hotlineProvider) {
      this.prefsProvider = prefsProvider;
      this.hotlineProvider = hotlineProvider;
   }

   @Override
   public AuditApiService get() {
      return newInstance(this.prefsProvider.get(), this.hotlineProvider.get());
   }

   /**
    * Returns a fresh factory on each call; the providers are only stored here and are first
    * resolved in get().
    */
   public static AuditStatusRepositoryFactory create(Provider<AppPreferences> prefsProvider, Provider<DeviceLocale> hotlineProvider) {
      return new AuditStatusRepositoryFactory(prefsProvider, hotlineProvider);
   }

   public static AuditApiService newInstance(AppPreferences prefs, DeviceLocale hotline) {
      return new AuditApiService(prefs, hotline);
   }
}
