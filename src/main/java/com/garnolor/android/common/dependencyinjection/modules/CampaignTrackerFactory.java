/*
 * Dagger-style factory that pulls a Context from its provider on every get() and returns the
 * CampaignManager that AnalyticsModule obtains for it through CampaignManager.getInstance.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.tracking.campaign.CampaignManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignTrackerFactory implements Factory<CampaignManager> {
  public final Provider<Context> contextProvider;

  public CampaignTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CampaignTrackerFactory create(Provider<Context> contextProvider) {
    return new CampaignTrackerFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; a null CampaignManager fails here with a
   * NullPointerException instead of being passed on.
   */
  public static CampaignManager provideCampaignTracker(Context context) {
    return Preconditions.checkNotNull(AnalyticsModule.provideCampaignTracker(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CampaignManager get() {
    return provideCampaignTracker(contextProvider.get());
  }
}
