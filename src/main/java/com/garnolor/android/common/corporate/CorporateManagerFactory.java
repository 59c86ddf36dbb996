/*
 * Dagger factory for CorporateManager. Each get call pulls a context, SyncDispatcher and
 * CorporateAccountStatusHandler from their providers and constructs a new manager. Because that
 * constructor builds stores and syncs and reads cached data, each call repeats this work unless a
 * provider or scope caches the result. The static create wraps providers, and newInstance takes
 * the values directly.
 */
package com.garnolor.android.common.corporate;

import android.content.Context;

import com.garnolor.android.common.remoteaccess.SyncDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorporateManagerFactory implements Factory<CorporateManager> {
    private final Provider<Context> contextProvider;
    private final Provider<SyncDispatcher> remoteAccessProvider;
    private final Provider<CorporateAccountStatusHandler> sessionProvider;

    public CorporateManagerFactory(Provider<Context> contextProvider, Provider<SyncDispatcher> remoteAccessProvider, Provider<CorporateAccountStatusHandler> sessionProvider) {
        this.contextProvider = contextProvider;
        this.remoteAccessProvider = remoteAccessProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CorporateManager get() {
        // The providers are queried in constructor argument order: context, dispatcher, then
        // session.
        return new CorporateManager(this.contextProvider.get(), this.remoteAccessProvider.get(), this.sessionProvider.get());
    }

    public static CorporateManagerFactory create(Provider<Context> contextProvider, Provider<SyncDispatcher> remoteAccessProvider, Provider<CorporateAccountStatusHandler> sessionProvider) {
        return new CorporateManagerFactory(contextProvider, remoteAccessProvider, sessionProvider);
    }

    public static CorporateManager newInstance(Context context, SyncDispatcher remoteAccess, CorporateAccountStatusHandler session) {
        return new CorporateManager(context, remoteAccess, session);
    }
}
