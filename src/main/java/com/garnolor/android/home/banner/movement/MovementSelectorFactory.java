/*
 * Dagger factory for MovementSelector that resolves its three dependencies from providers. Each
 * get call asks every provider again and builds a new selector, so whether the checkers are shared
 * depends on how the providers are bound.
 */
package com.garnolor.android.home.banner.movement;

import com.garnolor.android.home.banner.PackageChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovementSelectorFactory implements Factory<MovementSelector> {
  public final Provider<MovementChecker> checkerProvider;

  public final Provider<NoOpMovementCheck> noOpProvider;

  public final Provider<PackageChecker> settingsProvider;

  public MovementSelectorFactory(Provider<MovementChecker> checkerProvider,
      Provider<NoOpMovementCheck> noOpProvider, Provider<PackageChecker> settingsProvider) {
    this.checkerProvider = checkerProvider;
    this.noOpProvider = noOpProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MovementSelector get() {
    // The argument order must match the MovementSelector constructor: real checker, no-op check,
    // then package checker.
    return newInstance(checkerProvider.get(), noOpProvider.get(), settingsProvider.get());
  }

  public static MovementSelectorFactory create(Provider<MovementChecker> checkerProvider,
      Provider<NoOpMovementCheck> noOpProvider, Provider<PackageChecker> settingsProvider) {
    return new MovementSelectorFactory(checkerProvider, noOpProvider, settingsProvider);
  }

  /**
   * Skips the providers for callers that already hold the three instances.
   */
  public static MovementSelector newInstance(MovementChecker movementChecker,
      NoOpMovementCheck noOpCheck, PackageChecker bannerSettings) {
    return new MovementSelector(movementChecker, noOpCheck, bannerSettings);
  }
}
