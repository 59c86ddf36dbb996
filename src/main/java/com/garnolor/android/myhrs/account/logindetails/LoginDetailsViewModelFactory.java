/*
 * Dagger factory that builds a LoginDetailsViewModel from the account store and the coroutine
 * password-change use case. get() draws one value from each provider and passes both to
 * newInstance, so every call makes a new view model. create() and newInstance() are static entry
 * points for callers that hold providers or plain values.
 */
package com.garnolor.android.myhrs.account.logindetails;

import javax.inject.Provider;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

import dagger.internal.Factory;

public final class LoginDetailsViewModelFactory implements Factory<LoginDetailsViewModel> {
    public final Provider<MyHrsAccountStore> myHrsAccountManagerProvider;
    public final Provider<ChangeMyHrsPasswordWithCoroutinesUseCase> changePasswordUseCaseProvider;

    public LoginDetailsViewModelFactory(Provider<MyHrsAccountStore> myHrsAccountManagerProvider, Provider<ChangeMyHrsPasswordWithCoroutinesUseCase> changePasswordUseCaseProvider) {
        this.myHrsAccountManagerProvider = myHrsAccountManagerProvider;
        this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    }

    @Override
    public LoginDetailsViewModel get() {
        return newInstance(this.myHrsAccountManagerProvider.get(), this.changePasswordUseCaseProvider.get());
    }

    public static LoginDetailsViewModelFactory create(Provider<MyHrsAccountStore> myHrsAccountManagerProvider, Provider<ChangeMyHrsPasswordWithCoroutinesUseCase> changePasswordUseCaseProvider) {
        return new LoginDetailsViewModelFactory(myHrsAccountManagerProvider, changePasswordUseCaseProvider);
    }

    /**
     * Arguments reach the constructor in parameter order, store first and use case second.
     */
    public static LoginDetailsViewModel newInstance(MyHrsAccountStore myHrsAccountManager, ChangeMyHrsPasswordWithCoroutinesUseCase changePasswordUseCase) {
        return new LoginDetailsViewModel(myHrsAccountManager, changePasswordUseCase);
    }
}
