/*
 * Creates LocationPermissionChecker instances: each get call reads the current Context from the
 * provider and builds a new checker with it, while newInstance does the same with a context the
 * caller already holds.
 */
package com.garnolor.android.common.location;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PermissionCheckerFactory implements Factory<LocationPermissionChecker> {
    public final Provider<Context> contextProvider;

    public PermissionCheckerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionCheckerFactory create(Provider<Context> contextProvider) {
        return new PermissionCheckerFactory(contextProvider);
    }

    public static LocationPermissionChecker newInstance(Context context) {
        return new LocationPermissionChecker(context);
    }

    @Override
    public LocationPermissionChecker get() {
        return newInstance(this.contextProvider.get());
    }
}
