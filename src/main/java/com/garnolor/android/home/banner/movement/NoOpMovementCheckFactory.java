/*
 * Dagger factory with no dependencies. create always returns the single holder instance, while get
 * and newInstance build a new NoOpMovementCheck on each call.
 */
package com.garnolor.android.home.banner.movement;

import dagger.internal.Factory;

public final class NoOpMovementCheckFactory implements Factory<NoOpMovementCheck> {
  @Override
  public NoOpMovementCheck get() {
    return newInstance();
  }

  public static NoOpMovementCheckFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NoOpMovementCheck newInstance() {
    return new NoOpMovementCheck();
  }

  /**
   * Its static field is set up when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final NoOpMovementCheckFactory INSTANCE = new NoOpMovementCheckFactory();

    public static NoOpMovementCheckFactory getInstance() {
      return INSTANCE;
    }
  }
}
