/*
 * Dagger-style factory with no inputs that returns GoogleApiAvailability.getInstance through
 * AppModule and throws a NullPointerException if that is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {

  public static GoogleApiAvailability provideGoogleApiAvailability() {
    return Preconditions.checkNotNull(AppModule.provideGoogleApiAvailability(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates straight to the static method, so every call asks the library again.
   */
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability();
  }
}
