/*
 * Dagger factory that builds a new UpdateSelector from its two providers on every get. create only
 * stores the providers, and newInstance builds directly from instances the caller supplies.
 */
package com.garnolor.android.home.banner.update;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateSelectorFactory implements Factory<UpdateSelector> {
  public final Provider<NoUpdateCheck> noUpdateProvider;

  public final Provider<UpdateChecker> updateCheckerProvider;

  public UpdateSelectorFactory(Provider<NoUpdateCheck> noUpdateProvider,
      Provider<UpdateChecker> updateCheckerProvider) {
    this.noUpdateProvider = noUpdateProvider;
    this.updateCheckerProvider = updateCheckerProvider;
  }

  @Override
  public UpdateSelector get() {
    // The order matches the UpdateSelector constructor: no-op check first, real checker second.
    return newInstance(noUpdateProvider.get(), updateCheckerProvider.get());
  }

  public static UpdateSelectorFactory create(Provider<NoUpdateCheck> noUpdateProvider,
      Provider<UpdateChecker> updateCheckerProvider) {
    return new UpdateSelectorFactory(noUpdateProvider, updateCheckerProvider);
  }

  public static UpdateSelector newInstance(NoUpdateCheck noUpdateCheck,
      UpdateChecker updateChecker) {
    return new UpdateSelector(noUpdateCheck, updateChecker);
  }
}
