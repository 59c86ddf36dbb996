/*
 * Dagger factory that wraps a ChangeMyHrsPasswordUseCase in a
 * ChangeMyHrsPasswordWithCoroutinesUseCase. Its provider is typed for the class that
 * ChangeMyHrsPasswordUseCaseFactory produces, so the two factories can chain from account store to
 * plain use case to coroutine wrapper.
 */
package com.garnolor.android.myhrs.account.logindetails;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeMyHrsPasswordWithCoroutinesUseCaseFactory implements Factory<ChangeMyHrsPasswordWithCoroutinesUseCase> {
    public final Provider<ChangeMyHrsPasswordUseCase> changePasswordUseCaseProvider;

    public ChangeMyHrsPasswordWithCoroutinesUseCaseFactory(Provider<ChangeMyHrsPasswordUseCase> changePasswordUseCaseProvider) {
        this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    }

    @Override
    public ChangeMyHrsPasswordWithCoroutinesUseCase get() {
        // A new wrapper is built on every call, around whatever instance the provider returns.
        return newInstance(this.changePasswordUseCaseProvider.get());
    }

    public static ChangeMyHrsPasswordWithCoroutinesUseCaseFactory create(Provider<ChangeMyHrsPasswordUseCase> changePasswordUseCaseProvider) {
        return new ChangeMyHrsPasswordWithCoroutinesUseCaseFactory(changePasswordUseCaseProvider);
    }

    public static ChangeMyHrsPasswordWithCoroutinesUseCase newInstance(ChangeMyHrsPasswordUseCase changePasswordUseCase) {
        return new ChangeMyHrsPasswordWithCoroutinesUseCase(changePasswordUseCase);
    }
}
