/*
 * Dagger factory for HotlineDialer: get() pulls a PackageManager, HotlineText and Resources from
 * their providers on every call and passes them to the static create, so each call yields a new
 * dialer.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotlineDialerFactory implements Factory<HotlineDialer> {
  @Override
  public HotlineDialer get() {
    return create(packageManagerProvider.get(), hotlineTextProvider.get(), resourcesProvider.get());
  }

  /**
   * Providers are resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<HotlineText> hotlineTextProvider;

  private final Provider<Resources> resourcesProvider;

  public HotlineDialerFactory(Provider<PackageManager> packageManagerProvider,
                              Provider<HotlineText> hotlineTextProvider,
                              Provider<Resources> resourcesProvider) {

    this.packageManagerProvider = packageManagerProvider;
    this.hotlineTextProvider = hotlineTextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Argument order here and in get() must match HotlineDialer's constructor: package manager,
   * hotline text, resources.
   */
  public static HotlineDialer create(PackageManager packageManager,
                                         HotlineText hotlineText,
                                         Resources resources) {

    return new HotlineDialer(packageManager, hotlineText, resources);
  }
}
