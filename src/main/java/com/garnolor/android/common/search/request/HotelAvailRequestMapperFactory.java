/*
 * A Dagger factory for HotelAvailRequestMapper, which takes no dependencies. create always returns
 * the single factory held by InstanceHolder, while get and newInstance build a new mapper on each
 * call.
 */
package com.garnolor.android.common.search.request;

import dagger.internal.Factory;

public final class HotelAvailRequestMapperFactory implements Factory<HotelAvailRequestMapper> {
  public HotelAvailRequestMapperFactory() {  
  }

  @Override public HotelAvailRequestMapper get() {  
    return newInstance();
  }

  public static HotelAvailRequestMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static HotelAvailRequestMapper newInstance() {
    return new HotelAvailRequestMapper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final HotelAvailRequestMapperFactory INSTANCE =
        new HotelAvailRequestMapperFactory();

    public static HotelAvailRequestMapperFactory instance() {
      return INSTANCE;
    }
  }
}
