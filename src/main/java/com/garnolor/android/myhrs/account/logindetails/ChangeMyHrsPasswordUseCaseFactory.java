/*
 * Dagger factory that builds a ChangeMyHrsPasswordUseCase from a MyHrsAccountStore taken from its
 * provider. get() pulls a store and hands it to newInstance, so every call yields a new use case.
 */
package com.garnolor.android.myhrs.account.logindetails;

import javax.inject.Provider;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;

import dagger.internal.Factory;

public final class ChangeMyHrsPasswordUseCaseFactory implements Factory<ChangeMyHrsPasswordUseCase> {
    public final Provider<MyHrsAccountStore> myHrsAccountManagerProvider;

    public ChangeMyHrsPasswordUseCaseFactory(Provider<MyHrsAccountStore> myHrsAccountManagerProvider) {
        this.myHrsAccountManagerProvider = myHrsAccountManagerProvider;
    }

    @Override
    public ChangeMyHrsPasswordUseCase get() {
        return newInstance(this.myHrsAccountManagerProvider.get());
    }

    public static ChangeMyHrsPasswordUseCaseFactory create(Provider<MyHrsAccountStore> myHrsAccountManagerProvider) {
        return new ChangeMyHrsPasswordUseCaseFactory(myHrsAccountManagerProvider);
    }

    /**
     * Static entry point for callers that already hold a store and have no provider to go through.
     */
    public static ChangeMyHrsPasswordUseCase newInstance(MyHrsAccountStore myHrsAccountManager) {
        return new ChangeMyHrsPasswordUseCase(myHrsAccountManager);
    }
}
