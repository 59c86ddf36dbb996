/*
 * Dagger factory that builds SharedPrefsMyHrsSyncState from a context provider and an AesCrypto
 * provider. get pulls fresh values from both providers and constructs a new instance on each call,
 * caching nothing. create wraps the providers, and newInstance builds directly from the values it
 * is given.
 */
package com.garnolor.android.myhrs;

import android.content.Context;

import com.garnolor.android.common.util.encryption.AesCrypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHrsSyncStateFactory implements Factory<SharedPrefsMyHrsSyncState> {

    public final Provider<Context> contextProvider;

    public final Provider<AesCrypto> encryptionProvider;

    public MyHrsSyncStateFactory(Provider<Context> contextProvider, Provider<AesCrypto> encryptionProvider) {
        this.contextProvider = contextProvider;
        this.encryptionProvider = encryptionProvider;
    }

    public static MyHrsSyncStateFactory create(Provider<Context> contextProvider, Provider<AesCrypto> encryptionProvider){
        return new MyHrsSyncStateFactory(contextProvider, encryptionProvider);
    }

    public static SharedPrefsMyHrsSyncState newInstance(Context context, AesCrypto encryption){
        return new SharedPrefsMyHrsSyncState(context, encryption);
    }

    @Override
    public SharedPrefsMyHrsSyncState get() {
        return newInstance(contextProvider.get(), encryptionProvider.get());
    }
}
