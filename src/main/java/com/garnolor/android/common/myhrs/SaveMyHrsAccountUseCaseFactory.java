/*
 * Dagger factory that builds a new SaveMyHrsAccountUseCase on each get() from the account store
 * its provider supplies at call time. The static create wraps a provider, and newInstance builds
 * directly from an existing store.
 */
package com.garnolor.android.common.myhrs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveMyHrsAccountUseCaseFactory implements Factory<SaveMyHrsAccountUseCase> {
  public final Provider<MyHrsAccountStore> provider;

  public SaveMyHrsAccountUseCaseFactory(Provider<MyHrsAccountStore> provider) {
    this.provider = provider;
  }

  public static SaveMyHrsAccountUseCaseFactory create(Provider<MyHrsAccountStore> provider) {
    return new SaveMyHrsAccountUseCaseFactory(provider);
  }

  public static SaveMyHrsAccountUseCase newInstance(MyHrsAccountStore accountStore) {
    return new SaveMyHrsAccountUseCase(accountStore);
  }

  @Override
  public SaveMyHrsAccountUseCase get() {
    return newInstance(this.provider.get());
  }
}
