/*
 * Dagger-style factory that resolves a Context and returns the login/logout observable that
 * AppModule builds for it, null-checked with Preconditions. AppModule registers a new broadcast
 * receiver per call and this factory caches nothing, so each get() adds one more receiver
 * listening for "myhrs.loginchanged".
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.myhrs.LoginLogoutObservable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHrsObservableFactory implements Factory<LoginLogoutObservable> {
  public final Provider<Context> contextProvider;

  public MyHrsObservableFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MyHrsObservableFactory create(Provider<Context> contextProvider) {
    return new MyHrsObservableFactory(contextProvider);
  }

  public static LoginLogoutObservable provideMyHrsObservable(Context context) {
    return Preconditions.checkNotNull(AppModule.provideMyHrsObservable(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginLogoutObservable get() {
    return provideMyHrsObservable(contextProvider.get());
  }
}
