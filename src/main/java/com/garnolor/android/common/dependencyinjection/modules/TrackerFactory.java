/*
 * Dagger-style factory that builds a TrackingManager through StorageModule, which forwards to
 * TrackingManager.create. On each get() it resolves a ProfileTrackingData, a CustomWarningReporter
 * and a DevOptionsPreferences from its three providers, in that order, and passes them on. Unlike
 * RemoteAccessFactory, it resolves the reporter at once. A null manager throws a
 * NullPointerException with the non-@Nullable message.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.ProfileTrackingData;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<TrackingManager> {
  public final Provider<ProfileTrackingData> trackerConfigProvider;

  public final Provider<CustomWarningReporter> customWarningProvider;

  public final Provider<DevOptionsPreferences> prefsProvider;

  public TrackerFactory(Provider<ProfileTrackingData> trackerConfigProvider,
      Provider<CustomWarningReporter> customWarningProvider, Provider<DevOptionsPreferences> prefsProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.customWarningProvider = customWarningProvider;
    this.prefsProvider = prefsProvider;
  }

  public static TrackerFactory create(Provider<ProfileTrackingData> trackerConfigProvider,
      Provider<CustomWarningReporter> customWarningProvider, Provider<DevOptionsPreferences> prefsProvider) {
    return new TrackerFactory(trackerConfigProvider, customWarningProvider, prefsProvider);
  }

  /**
   * Static form for callers that already hold all three inputs; the argument order matches
   * TrackingManager.create.
   */
  public static TrackingManager provideTracker(ProfileTrackingData trackerConfig,
      CustomWarningReporter customWarningReporter, DevOptionsPreferences prefs) {
    return Preconditions.checkNotNull(StorageModule.provideTracker(trackerConfig, customWarningReporter, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingManager get() {
    // Nothing is cached here, so each call goes through TrackingManager.create again.
    return provideTracker(trackerConfigProvider.get(), customWarningProvider.get(), prefsProvider.get());
  }
}
