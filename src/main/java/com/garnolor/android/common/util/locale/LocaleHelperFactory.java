/*
 * Dagger factory for LocaleHelper: create wraps the LocaleProvider provider, and get() asks it for
 * a provider and builds a fresh LocaleHelper each time.
 */
package com.garnolor.android.common.util.locale;

import com.garnolor.android.common.locale.LocaleProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocaleHelperFactory implements Factory<LocaleHelper> {
    public final Provider<LocaleProvider> localeProvider;

    public LocaleHelperFactory(Provider<LocaleProvider> localeProvider) {
        this.localeProvider = localeProvider;
    }

    public static LocaleHelperFactory create(Provider<LocaleProvider> localeProvider) {
        return new LocaleHelperFactory(localeProvider);
    }

    /**
     * Static path for callers that already hold a LocaleProvider, with no Provider involved.
     */
    public static LocaleHelper newInstance(LocaleProvider localeProvider) {
        return new LocaleHelper(localeProvider);
    }

    @Override
    public LocaleHelper get() {
        return newInstance(localeProvider.get());
    }
}
