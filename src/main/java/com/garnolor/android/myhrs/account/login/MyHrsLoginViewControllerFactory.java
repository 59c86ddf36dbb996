/*
 * Creates a new MyHrsLoginViewController on each get call, using the context from the injected
 * provider. The static newInstance builds one directly from a given context.
 */
package com.garnolor.android.myhrs.account.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link MyHrsLoginViewController} instances for the given context.
 */
public final class MyHrsLoginViewControllerFactory implements Factory<MyHrsLoginViewController> {
  private final Provider<Context> contextProvider;

  public MyHrsLoginViewControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyHrsLoginViewController get() {
    return newInstance(contextProvider.get());
  }

  public static MyHrsLoginViewController newInstance(Context context) {
    return new MyHrsLoginViewController(context);
  }
}
