/*
 * Dagger factory that builds an AccountFragmentNavigationHandler from a Context and a
 * LocaleHelper, each read from its own Provider when get() is called.
 */
package com.garnolor.android.myhrs.account;

import android.content.Context;

import com.garnolor.android.common.util.locale.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountFragmentNavigationHandlerFactory implements Factory<AccountFragmentNavigationHandler> {
    public final Provider<Context> contextProvider;
    public final Provider<LocaleHelper> localeHelperProvider;

    public AccountFragmentNavigationHandlerFactory(Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider) {
        this.contextProvider = contextProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    @Override
    public AccountFragmentNavigationHandler get() {
        // Both providers are queried on every call, and a new handler is constructed each time.
        return newInstance(contextProvider.get(), localeHelperProvider.get());
    }

    /**
     * Lets callers that already hold both values skip the providers.
     */
    public static AccountFragmentNavigationHandler newInstance(Context context, LocaleHelper localeHelper) {
        return new AccountFragmentNavigationHandler(context, localeHelper);
    }
}
