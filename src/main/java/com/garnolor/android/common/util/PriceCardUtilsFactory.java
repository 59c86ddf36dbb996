/*
 * Dagger factory for PriceCardUtils. create returns one shared factory, built lazily when
 * InstanceHolder is first loaded, while get and newInstance build a new PriceCardUtils on every
 * call.
 */
package com.garnolor.android.common.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceCardUtilsFactory implements Factory<PriceCardUtils> {
  @Override
  public PriceCardUtils get() {
    return newInstance();
  }

  public static PriceCardUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceCardUtils newInstance() {
    return new PriceCardUtils();
  }

  private static final class InstanceHolder {
    private static final PriceCardUtilsFactory INSTANCE = new PriceCardUtilsFactory();
  }
}
