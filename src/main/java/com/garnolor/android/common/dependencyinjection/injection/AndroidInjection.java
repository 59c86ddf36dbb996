/*
 * Injects activities, services, broadcast receivers, content providers and views by one pattern:
 * check the target is non-null, resolve a root through resolveRoot (the holder's main root if set,
 * otherwise the provider's), take that root's Android injector, fail with a NullPointerException
 * if it is null, then inject the target. The methods differ mainly in which context they hand to
 * root resolution.
 */
package com.garnolor.android.common.dependencyinjection.injection;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.view.View;

import com.garnolor.android.common.dependencyinjection.DependencyRoot;
import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Injects Android components with the Android injector of the dependency root
 *  resolved from a {@link DependencyRootProvider}.
 */
public final class AndroidInjection extends InjectionHelper {

	/**
	 * Injects the given {@link Activity}.
	 */
	public static void injectActivity(Activity activity, DependencyRootProvider dependencyRootProvider) {
		Preconditions.checkNotNull(activity, "activity");
		// When the holder already has a main root, the provider is reset and this application
		// context goes unused.
		DependencyRoot injector = resolveRoot(dependencyRootProvider, activity.getApplicationContext());
		AndroidInjector<Object> activityInjector = injector.androidInjector();
		// A root whose injector field was never set returns null here, and this check stops
		// injection with a NullPointerException naming the root's class.
		Preconditions.checkNotNull(
				activityInjector,
				"%s.activityInjector() returned null", injector.getClass());
		// The dispatching injector picks its binding by the activity's runtime class.
		activityInjector.inject(activity);
	}

	/**
	 * Injects the given {@link Service}.
	 */
	public static void injectService(Service service, DependencyRootProvider dependencyRootProvider) {
		Preconditions.checkNotNull(service, "service");
		DependencyRoot injector = resolveRoot(dependencyRootProvider, service.getApplicationContext());
		AndroidInjector<Object> serviceInjector = injector.androidInjector();
		Preconditions.checkNotNull(
				serviceInjector,
				"%s.serviceInjector() returned null", injector.getClass());

		serviceInjector.inject(service);
	}

	/**
	 * Injects the given {@link BroadcastReceiver}.
	 */
	public static void injectReceiver(BroadcastReceiver broadcastReceiver, Context context, DependencyRootProvider dependencyRootProvider) {
		Preconditions.checkNotNull(broadcastReceiver, "broadcastReceiver");
		// The receiver's context comes from the caller, so it is checked before its application
		// context is taken.
		Preconditions.checkNotNull(context, "context");
		DependencyRoot injector = resolveRoot(dependencyRootProvider, context.getApplicationContext());
		AndroidInjector<Object> receiverInjector = injector.androidInjector();
		Preconditions.checkNotNull(
				receiverInjector,
				"%s.broadcastReceiverInjector() returned null", injector.getClass());

		receiverInjector.inject(broadcastReceiver);
	}

	/**
	 * Injects the given {@link android.content.ContentProvider}.
	 */
	public static void injectProvider(ContentProvider contentProvider, Context context, DependencyRootProvider dependencyRootProvider) {
		Preconditions.checkNotNull(contentProvider, "contentProvider");
		// Here the caller's context is passed unchanged, not its application context as in the
		// other methods.
		DependencyRoot injector = resolveRoot(dependencyRootProvider, context);
		AndroidInjector<Object> providerInjector = injector.androidInjector();
		Preconditions.checkNotNull(
				providerInjector,
				"%s.contentProviderInjector() returned null", injector.getClass());

		providerInjector.inject(contentProvider);
	}

	/**
	 * Injects the given {@link View}.
	 */
	public static void injectView(View view, DependencyRootProvider dependencyRootProvider) {
		Preconditions.checkNotNull(view, "view");
		// A view passes its own context, which need not be the application context.
		DependencyRoot injector = resolveRoot(dependencyRootProvider, view.getContext());
		AndroidInjector<Object> viewInjector = injector.androidInjector();
				Preconditions.checkNotNull(
						viewInjector,
						"%s.viewInjector() returned null", injector.getClass());

		viewInjector.inject(view);
	}

}
