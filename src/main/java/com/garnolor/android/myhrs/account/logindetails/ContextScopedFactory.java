/*
 * Dagger factory that builds a LoginDetailsNavigator from an Android Context. get() fetches the
 * context and delegates to the static provideLoginDetailsHelper, which constructs the navigator
 * directly.
 */
package com.garnolor.android.myhrs.account.logindetails;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextScopedFactory implements Factory<LoginDetailsNavigator> {
    public final Provider<Context> contextProvider;

    public ContextScopedFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LoginDetailsNavigator get() {
        return provideLoginDetailsHelper(contextProvider.get());
    }

    public static LoginDetailsNavigator provideLoginDetailsHelper(Context context) {
        return new LoginDetailsNavigator(context);
    }
}
