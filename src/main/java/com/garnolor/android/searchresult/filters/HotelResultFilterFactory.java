/*
 * Dagger factory that returns a new HotelResultFilter on every get(), while create() always
 * returns the single shared factory held by the nested holder class.
 */
package com.garnolor.android.searchresult.filters;

import dagger.internal.Factory;

public final class HotelResultFilterFactory implements Factory<HotelResultFilter> {
  @Override
  public HotelResultFilter get() {
    return newInstance();
  }

  public static HotelResultFilterFactory create() {
    return HotelResultFilterHolder.getInstance();
  }

  public static HotelResultFilter newInstance() {
    return new HotelResultFilter();
  }

  public static final class HotelResultFilterHolder {
    public static final HotelResultFilterFactory INSTANCE = new HotelResultFilterFactory();

    public static HotelResultFilterFactory getInstance() {
      return INSTANCE;
    }
  }
}
