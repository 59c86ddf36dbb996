/*
 * Dagger factory for ActivityResourceProvider. get resolves the Activity provider on every call
 * and wraps the result, so each call builds a new instance, and newPresenter does the same for an
 * Activity already in hand.
 */
package com.garnolor.android.common.presentationmodel;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ActivityResourceProvider> {

	public final Provider<Activity> activityProvider;

	public ActivityPresenterFactory(Provider<Activity> activity) {
		activityProvider = activity;
	}

	public static ActivityPresenterFactory create(Provider<Activity> activity) {
		return new ActivityPresenterFactory(activity);
	}

	public static ActivityResourceProvider newPresenter(Activity activity) {
		return new ActivityResourceProvider(activity);
	}

	@Override
	public ActivityResourceProvider get() {
		return newPresenter(activityProvider.get());
	}
}
