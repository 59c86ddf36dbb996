/*
 * Dagger factory that returns a new DefaultChinaAvailCallback on every get(), while create()
 * always returns the single shared factory held by the nested holder class.
 */
package com.garnolor.android.searchresult.china;

import dagger.internal.Factory;

public final class ChinaAvailCallbackFactory implements Factory<DefaultChinaAvailCallback> {
  @Override
  public DefaultChinaAvailCallback get() {
    return newInstance();
  }

  public static ChinaAvailCallbackFactory create() {
    return ChinaAvailCallbackHolder.getInstance();
  }

  public static DefaultChinaAvailCallback newInstance() {
    return new DefaultChinaAvailCallback();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is created once and then reused.
   */
  public static final class ChinaAvailCallbackHolder {
    public static final ChinaAvailCallbackFactory INSTANCE = new ChinaAvailCallbackFactory();

    public static ChinaAvailCallbackFactory getInstance() {
      return INSTANCE;
    }
  }
}
