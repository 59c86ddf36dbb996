/*
 * Dagger factory that creates a new UpdateChecker on every get, reading the context and locale
 * provider fresh each time. newInstance builds one directly from values the caller supplies.
 */
package com.garnolor.android.home.banner.update;

import android.content.Context;

import com.garnolor.android.common.locale.LocaleProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCheckerFactory implements Factory<UpdateChecker> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProvider> localeProvider;

  public UpdateCheckerFactory(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public UpdateChecker get() {
    // Provider results are not cached, so two calls return two separate checkers.
    return newInstance(contextProvider.get(), localeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static UpdateCheckerFactory create(Provider<Context> contextProvider,
      Provider<LocaleProvider> localeProvider) {
    return new UpdateCheckerFactory(contextProvider, localeProvider);
  }

  public static UpdateChecker newInstance(Context context, LocaleProvider localeConfig) {
    return new UpdateChecker(context, localeConfig);
  }
}
