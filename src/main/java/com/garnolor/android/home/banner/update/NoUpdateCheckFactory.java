/*
 * Dagger factory with no dependencies. create returns the one shared factory from InstanceHolder,
 * and each get or newInstance call builds a new NoUpdateCheck.
 */
package com.garnolor.android.home.banner.update;

import dagger.internal.Factory;

public final class NoUpdateCheckFactory implements Factory<NoUpdateCheck> {
  @Override
  public NoUpdateCheck get() {
    return newInstance();
  }

  public static NoUpdateCheckFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NoUpdateCheck newInstance() {
    return new NoUpdateCheck();
  }

  /**
   * The static field is initialized on first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final NoUpdateCheckFactory INSTANCE = new NoUpdateCheckFactory();

    public static NoUpdateCheckFactory getInstance() {
      return INSTANCE;
    }
  }
}
