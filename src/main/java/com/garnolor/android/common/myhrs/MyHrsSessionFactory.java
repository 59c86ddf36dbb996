/*
 * Dagger factory that builds a new MyHrsProfileFetchUseCase on each get(), using the account store
 * its provider yields at that moment. create wraps a provider, and newInstance builds the use case
 * straight from a store the caller already has.
 */
package com.garnolor.android.common.myhrs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyHrsSessionFactory implements Factory<MyHrsProfileFetchUseCase> {
  public final Provider<MyHrsAccountStore> provider;

  public MyHrsSessionFactory(Provider<MyHrsAccountStore> provider) {
    this.provider = provider;
  }

  public static MyHrsSessionFactory create(Provider<MyHrsAccountStore> provider) {
    return new MyHrsSessionFactory(provider);
  }

  public static MyHrsProfileFetchUseCase newInstance(MyHrsAccountStore accountStore) {
    return new MyHrsProfileFetchUseCase(accountStore);
  }

  @Override
  public MyHrsProfileFetchUseCase get() {
    return newInstance(this.provider.get());
  }
}
