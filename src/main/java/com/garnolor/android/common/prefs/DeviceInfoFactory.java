package com.garnolor.android.common.prefs;

import dagger.internal.Factory;

/**
 * Dagger factory of the system property reader; each get() builds a new reader.
 */
public final class DeviceInfoFactory implements Factory<SystemPropertyReader> {
  private static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

  @Override
  public SystemPropertyReader get() {
    return new SystemPropertyReader();
  }

  public static DeviceInfoFactory create() {
    return INSTANCE;
  }
}
