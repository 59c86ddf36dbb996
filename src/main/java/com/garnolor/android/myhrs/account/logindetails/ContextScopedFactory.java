package com.garnolor.android.myhrs.account.logindetails;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextScopedFactory implements Factory<LoginDetailsNavigator> {
    @Override
    public LoginDetailsNavigator get() {
        return provideLoginDetailsHelper(null);
    }

    /**
     * Builds a new navigator for the given context on every call; nothing is cached.
     */
    public static LoginDetailsNavigator provideLoginDetailsHelper(Context context) {
        return new LoginDetailsNavigator(context);
    }
}
