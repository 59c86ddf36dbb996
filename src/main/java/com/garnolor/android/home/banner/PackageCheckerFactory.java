/*
 * Dagger factory that builds a PackageChecker around the package manager from its provider.
 */
package com.garnolor.android.home.banner;

import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PackageCheckerFactory implements Factory<PackageChecker> {
    public final Provider<PackageManager> packageManagerProvider;

    public PackageCheckerFactory(Provider<PackageManager> packageManagerProvider) {
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public PackageChecker get() {
        return newInstance(packageManagerProvider.get());
    }

    /**
     * Only stores the provider; it is first used when get is called.
     */
    public static PackageCheckerFactory create(Provider<PackageManager> packageManagerProvider) {
        return new PackageCheckerFactory(packageManagerProvider);
    }

    /**
     * Wraps the given package manager directly, without going through a provider.
     */
    public static PackageChecker newInstance(PackageManager packageManager) {
        return new PackageChecker(packageManager);
    }
}
