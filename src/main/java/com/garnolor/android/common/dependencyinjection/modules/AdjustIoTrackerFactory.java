/*
 * Dagger-style factory that hands out the AdjustBonusCardTracker produced by
 * AppModule.provideAdjustIoTracker and throws a NullPointerException if that is null; it takes no
 * inputs, so one shared factory instance serves every caller.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.garnolor.android.common.tracking.adjustIo.AdjustBonusCardTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustIoTrackerFactory implements Factory<AdjustBonusCardTracker> {

  public static AdjustIoTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustBonusCardTracker provideAdjustIoTracker() {
    return Preconditions.checkNotNull(AppModule.provideAdjustIoTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdjustBonusCardTracker get() {
    return provideAdjustIoTracker();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, thread-safely, the first time create() touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final AdjustIoTrackerFactory INSTANCE = new AdjustIoTrackerFactory();
  }
}
