/*
 * Dagger factory that assembles an AccountFragmentViewBinder from the account view model and the
 * navigation handler, each supplied by a Provider.
 */
package com.garnolor.android.myhrs.account;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountFragmentViewBinderFactory implements Factory<AccountFragmentViewBinder> {
    public final Provider<AccountFragmentViewModel> viewModelProvider;
    public final Provider<AccountFragmentNavigationHandler> navigationHandlerProvider;

    public AccountFragmentViewBinderFactory(Provider<AccountFragmentViewModel> viewModelProvider, Provider<AccountFragmentNavigationHandler> navigationHandlerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.navigationHandlerProvider = navigationHandlerProvider;
    }

    @Override
    public AccountFragmentViewBinder get() {
        // Both dependencies are pulled at call time, so the binder gets whatever view model
        // instance the view model provider yields at that moment.
        return newInstance(viewModelProvider.get(), navigationHandlerProvider.get());
    }

    /**
     * Builds a binder directly from values already in hand.
     */
    public static AccountFragmentViewBinder newInstance(AccountFragmentViewModel viewModel, AccountFragmentNavigationHandler navigationHandler) {
        return new AccountFragmentViewBinder(viewModel, navigationHandler);
    }
}
