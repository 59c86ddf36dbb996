/*
 * Dagger factory for SaveChangesInMyHrsProfileTask. get() takes a use case from the held provider
 * on each call and passes it to newInstance, so every get() builds a separate task. create() only
 * wraps the provider, and newInstance can be called directly when a use case is already at hand.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared.usecases;

import com.garnolor.android.common.myhrs.SaveMyHrsAccountWithCoroutinesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveChangesInMyHrsProfileTaskFactory implements Factory<SaveChangesInMyHrsProfileTask> {
  /**
   * Read on every get(), so it can hand out a new or a shared use case, whichever it is set up to
   * give.
   */
  public final Provider<SaveMyHrsAccountWithCoroutinesUseCase> saveAccountUseCaseProvider;

  public SaveChangesInMyHrsProfileTaskFactory(
      Provider<SaveMyHrsAccountWithCoroutinesUseCase> saveAccountUseCaseProvider) {
    this.saveAccountUseCaseProvider = saveAccountUseCaseProvider;
  }

  @Override
  public SaveChangesInMyHrsProfileTask get() {
    return newInstance(saveAccountUseCaseProvider.get());
  }

  public static SaveChangesInMyHrsProfileTaskFactory create(
      Provider<SaveMyHrsAccountWithCoroutinesUseCase> saveAccountUseCaseProvider) {
    return new SaveChangesInMyHrsProfileTaskFactory(saveAccountUseCaseProvider);
  }

  public static SaveChangesInMyHrsProfileTask newInstance(
      SaveMyHrsAccountWithCoroutinesUseCase saveAccountUseCase) {
    return new SaveChangesInMyHrsProfileTask(saveAccountUseCase);
  }
}
