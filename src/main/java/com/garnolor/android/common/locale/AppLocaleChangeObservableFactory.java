/*
 * Builds AppLocaleChangeObservable instances from providers: create wraps the two providers, and
 * each get call reads the current listener set and LocaleProvider from them and passes both to
 * newInstance. newInstance can also be called directly with values already at hand, skipping the
 * providers.
 */
package com.garnolor.android.common.locale;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppLocaleChangeObservableFactory implements Factory<AppLocaleChangeObservable> {
    public final Provider<Set<LocaleChangeListener>> listenersProvider;
    public final Provider<LocaleProvider> localeManagerProvider;

    public AppLocaleChangeObservableFactory(Provider<Set<LocaleChangeListener>> listenersProvider, Provider<LocaleProvider> localeManagerProvider) {
        this.listenersProvider = listenersProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    public static AppLocaleChangeObservableFactory create(Provider<Set<LocaleChangeListener>> listenersProvider, Provider<LocaleProvider> localeManagerProvider) {
        return new AppLocaleChangeObservableFactory(listenersProvider, localeManagerProvider);
    }

    public static AppLocaleChangeObservable newInstance(Set<LocaleChangeListener> listeners, LocaleProvider localeProvider) {
        return new AppLocaleChangeObservable(listeners, localeProvider);
    }

    @Override
    public AppLocaleChangeObservable get() {
        // Nothing is cached, so two get calls yield two separate observables.
        return newInstance(this.listenersProvider.get(), this.localeManagerProvider.get());
    }
}
