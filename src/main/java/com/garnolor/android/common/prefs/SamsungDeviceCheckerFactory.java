/*
 * Dagger factory that builds a new device checker on each get, passing it the reader obtained from
 * the provider at that moment.
 */
package com.garnolor.android.common.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SamsungDeviceCheckerFactory implements Factory<SamsungDeviceChecker> {
  public final Provider<SystemPropertyReader> systemPropertiesProvider;

  public SamsungDeviceCheckerFactory(Provider<SystemPropertyReader> systemPropertiesProvider) {
    this.systemPropertiesProvider = systemPropertiesProvider;
  }

  @Override 
  public SamsungDeviceChecker get() {  
    return newSamsungDeviceChecker(systemPropertiesProvider.get());
  }

  public static SamsungDeviceCheckerFactory create(Provider<SystemPropertyReader> systemPropertiesProvider) {
    return new SamsungDeviceCheckerFactory(systemPropertiesProvider);
  }

  /**
   * The static helper lets callers build a checker from a reader directly, without going through a
   * provider.
   */
  public static SamsungDeviceChecker newSamsungDeviceChecker(SystemPropertyReader systemProperties) {
    return new SamsungDeviceChecker(systemProperties);
  }
}
