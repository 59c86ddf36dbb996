/*
 * Dagger factory whose get builds a new OnAppMoveToForegroundObservable on every call. The factory
 * itself is one shared instance, created when the nested holder class is first used through
 * getInstance.
 */
package com.garnolor.android.common.app;

import dagger.internal.Factory;

public final class OnAppMoveToForegroundObservableFactory implements Factory<OnAppMoveToForegroundObservable> {

  public static OnAppMoveToForegroundObservableFactory getInstance() {
    return OnAppMoveToForegroundObservableFactory.SingletonHolder.getInstance();
  }

  public static OnAppMoveToForegroundObservable createObservable() {
    return new OnAppMoveToForegroundObservable();
  }

  @Override public OnAppMoveToForegroundObservable get() {
    return createObservable();
  }

  public static final class SingletonHolder {
    public static final OnAppMoveToForegroundObservableFactory INSTANCE = new OnAppMoveToForegroundObservableFactory();

    public static OnAppMoveToForegroundObservableFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
