package com.garnolor.android.common.onetrust;

import android.content.Context;

import dagger.internal.Factory;

public final class OneTrustManagerFactory implements Factory<OneTrustManager> {
  public final javax.inject.Provider<Context> contextProvider;

  public OneTrustManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OneTrustManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new OneTrustManagerFactory(contextProvider);
  }

  @Override
  public OneTrustManager get() {
    return newInstance(contextProvider.get());
  }

  public static OneTrustManager newInstance(Context context) {
    return new OneTrustManager(context);
  }
}
