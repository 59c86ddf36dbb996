/*
 * Dagger factory that builds a DeviceLocale from a Resources provider; get() resolves the provider
 * and constructs a new instance on every call, with no caching.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceLocaleFactory implements Factory<DeviceLocale> {
  public final Provider<Resources> resourcesProvider;

  public DeviceLocaleFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceLocale get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance builds a DeviceLocale directly from a
   * Resources object without any provider.
   */
  public static DeviceLocaleFactory create(Provider<Resources> resourcesProvider) {
    return new DeviceLocaleFactory(resourcesProvider);
  }

  public static DeviceLocale newInstance(Resources resources) {
    return new DeviceLocale(resources);
  }
}
