package com.garnolor.android.myhrs.account;

import dagger.internal.Factory;

public final class AccountFragmentViewBinderFactory implements Factory<AccountFragmentViewBinder> {
    @Override
    public AccountFragmentViewBinder get() {
        return newInstance(null, null);
    }

    /**
     * Builds the binder from a view model and navigation handler that the caller supplies.
     */
    public static AccountFragmentViewBinder newInstance(AccountFragmentViewModel viewModel, AccountFragmentNavigationHandler navigationHandler) {
        return new AccountFragmentViewBinder(viewModel, navigationHandler);
    }
}
