/*
 * Dagger-style factory that resolves a Context on each get() and returns the EncryptionManager
 * that AppModule obtains from EncryptionManager.obtain for it. It throws a NullPointerException
 * with the non-@Nullable message when that is null.
 */
package com.garnolor.android.common.dependencyinjection.modules;

import android.content.Context;

import com.garnolor.android.common.util.encryption.EncryptionManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionHelperFactory implements Factory<EncryptionManager> {
  public final Provider<Context> contextProvider;

  public EncryptionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EncryptionHelperFactory create(Provider<Context> contextProvider) {
    return new EncryptionHelperFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; it skips the provider but keeps the same
   * null check.
   */
  public static EncryptionManager provideEncryptionHelper(Context context) {
    return Preconditions.checkNotNull(AppModule.provideEncryptionHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EncryptionManager get() {
    return provideEncryptionHelper(contextProvider.get());
  }
}
