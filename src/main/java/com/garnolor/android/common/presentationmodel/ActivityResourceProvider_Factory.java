/*
 * Lets a Dagger component create ActivityResourceProvider on demand: the constructor or create
 * stores the activity provider, and each get asks that provider for an activity only at that
 * moment and wraps it in a new ActivityResourceProvider.
 */
package com.garnolor.android.common.presentationmodel;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new ActivityResourceProvider on every get(), serving the resources of the provided activity.
 */
public final class ActivityResourceProvider_Factory implements Factory<ActivityResourceProvider> {

    public final Provider<? extends Activity> activityProvider;

    public ActivityResourceProvider_Factory(Provider<? extends Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityResourceProvider_Factory create(Provider<? extends Activity> activityProvider) {
        return new ActivityResourceProvider_Factory(activityProvider);
    }

    @Override
    public ActivityResourceProvider get() {
        // The activity is never cached here.
        return new ActivityResourceProvider(activityProvider.get());
    }
}
