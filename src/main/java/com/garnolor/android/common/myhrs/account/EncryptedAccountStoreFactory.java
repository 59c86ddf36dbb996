/*
 * Wires a context, a Gson instance and an AesCrypto into MyHrsAccountStore so that Dagger can
 * inject it.
 */
package com.garnolor.android.common.myhrs.account;

import android.content.Context;

import com.google.gson.Gson;
import com.garnolor.android.common.util.encryption.AesCrypto;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a new MyHrsAccountStore on each get(). The context, Gson and
 * AesCrypto instances come from their providers at call time.
 */
public final class EncryptedAccountStoreFactory implements Factory<MyHrsAccountStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<AesCrypto> encryptionProvider;

  public EncryptedAccountStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AesCrypto> encryptionProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.encryptionProvider = encryptionProvider;
  }

  public static EncryptedAccountStoreFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<AesCrypto> encryptionProvider) {
    // Static entry point that builds the factory from the three providers.
    return new EncryptedAccountStoreFactory(contextProvider, gsonProvider, encryptionProvider);
  }

  public static MyHrsAccountStore newInstance(Context context, Gson gson, AesCrypto encryption) {
    // Builds the store straight from values the caller already holds, with no provider lookups.
    return new MyHrsAccountStore(context, gson, encryption);
  }

  @Override
  public MyHrsAccountStore get() {
    // Arguments are passed in constructor order: context, Gson, then crypto.
    return newInstance(this.contextProvider.get(), this.gsonProvider.get(),
        this.encryptionProvider.get());
  }
}
