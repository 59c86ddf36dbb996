package com.garnolor.android.myhrs.account;

import android.content.Context;

import com.garnolor.android.common.util.locale.LocaleHelper;

import dagger.internal.Factory;

public final class AccountFragmentNavigationHandlerFactory implements Factory<AccountFragmentNavigationHandler> {
    @Override
    public AccountFragmentNavigationHandler get() {
        return newInstance(null, null);
    }

    /**
     * Builds the handler from a context and locale helper that the caller supplies.
     */
    public static AccountFragmentNavigationHandler newInstance(Context context, LocaleHelper localeHelper) {
        return new AccountFragmentNavigationHandler(context, localeHelper);
    }
}
