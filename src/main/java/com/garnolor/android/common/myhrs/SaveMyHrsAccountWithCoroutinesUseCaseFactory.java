/*
 * Dagger factory that wraps a SaveMyHrsAccountUseCase in a new
 * SaveMyHrsAccountWithCoroutinesUseCase on each get(). The inner use case is fetched from its
 * provider on each call, so whether callers share it depends on how that provider is scoped.
 */
package com.garnolor.android.common.myhrs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveMyHrsAccountWithCoroutinesUseCaseFactory implements Factory<SaveMyHrsAccountWithCoroutinesUseCase> {
  public final Provider<SaveMyHrsAccountUseCase> provider;

  public SaveMyHrsAccountWithCoroutinesUseCaseFactory(Provider<SaveMyHrsAccountUseCase> provider) {
    this.provider = provider;
  }

  public static SaveMyHrsAccountWithCoroutinesUseCaseFactory create(Provider<SaveMyHrsAccountUseCase> provider) {
    return new SaveMyHrsAccountWithCoroutinesUseCaseFactory(provider);
  }

  public static SaveMyHrsAccountWithCoroutinesUseCase newInstance(SaveMyHrsAccountUseCase useCase) {
    return new SaveMyHrsAccountWithCoroutinesUseCase(useCase);
  }

  @Override
  public SaveMyHrsAccountWithCoroutinesUseCase get() {
    return newInstance(this.provider.get());
  }
}
