/*
 * Dagger factory that hands out a new SystemPropertyReader on every get. create returns the one
 * shared factory held in SingletonHolder, which is built when that holder class is first
 * initialized.
 */
package com.garnolor.android.common.prefs;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<SystemPropertyReader> {
  @Override 
  public SystemPropertyReader get() {  
    return newPreferenceStore();
  }

  public static PreferenceStoreFactory create() {
    return SingletonHolder.getInstance();
  }

  public static SystemPropertyReader newPreferenceStore() {
    return new SystemPropertyReader();
  }

  public static final class SingletonHolder {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public static PreferenceStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
