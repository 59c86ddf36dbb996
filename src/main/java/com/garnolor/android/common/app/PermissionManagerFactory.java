/*
 * Dagger factory that builds a new PermissionManager on each get, taking the context from the
 * injected provider at that moment. newInstance builds one directly from a given context.
 */
package com.garnolor.android.common.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManagerFactory implements Factory<PermissionManager> {
  public final Provider<Context> contextProvider;

  public PermissionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PermissionManagerFactory create(Provider<Context> contextProvider) {
    return new PermissionManagerFactory(contextProvider);
  }

  public static PermissionManager newInstance(Context context) {
    return new PermissionManager(context);
  }

  @Override public PermissionManager get() {
    return newInstance(contextProvider.get());
  }
}
