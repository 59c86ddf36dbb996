/*
 * Dagger-style factory with no inputs, shared as one instance, that returns
 * FirebasePerformance.getInstance through AnalyticsModule and throws a NullPointerException if
 * that is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceFactory implements Factory<FirebasePerformance> {

  public static PerformanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformance provideFirebasePerformance() {
    return Preconditions.checkNotNull(AnalyticsModule.provideFirebasePerformance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, thread-safely, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PerformanceFactory INSTANCE = new PerformanceFactory();
  }
}
