/*
 * Dagger factory that builds a MappingConfig from DevOptionsPreferences. get() asks the held
 * provider for the preferences on every call and hands them to newInstance, which constructs a new
 * MappingConfig, so each get() returns a fresh instance.
 */
package com.garnolor.android.common.cognito.mappingapi;

import com.garnolor.android.common.prefs.DevOptionsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MappingConfigFactory implements Factory<MappingConfig> {
  public final Provider<DevOptionsPreferences> prefsProvider;

  public MappingConfigFactory(Provider<DevOptionsPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MappingConfig get() {
    return newInstance(prefsProvider.get());
  }

  public static MappingConfigFactory create(Provider<DevOptionsPreferences> prefsProvider) {
    return new MappingConfigFactory(prefsProvider);
  }

  public static MappingConfig newInstance(DevOptionsPreferences prefs) {
    return new MappingConfig(prefs);
  }
}
