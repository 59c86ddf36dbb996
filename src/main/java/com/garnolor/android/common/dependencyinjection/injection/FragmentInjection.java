package com.garnolor.android.common.dependencyinjection.injection;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

/** Helper class to inject {@link Fragment}s.
 *
 *  For more information see {@link AndroidInjection}.
 */

public final class FragmentInjection extends InjectionHelper {

	/**
	 * Only ancestors are searched, nearest parent first. The fragment itself is never checked,
	 * even if it is a BaseDiFragment.
	 */
	public static HasAndroidInjector findInjector(Fragment fragment) {
		Fragment parentFragment = fragment;
		while ((parentFragment = parentFragment.getParentFragment()) != null) {
			if (parentFragment instanceof HasAndroidInjector) {
				return (HasAndroidInjector) parentFragment;
			}
		}

		FragmentActivity activity = fragment.getActivity();
		// getActivity() is null for a detached fragment. The instanceof check then fails and the
		// method throws.
		if (activity instanceof HasAndroidInjector) {
			return (HasAndroidInjector) activity;
		}

		throw new IllegalArgumentException(
				String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
	}

	/**
	 * Injects {@code fragment} with the Android injector of the dependency root resolved
	 * from {@code rootProvider}.
	 */
	public static void injectDialogFragment(DialogFragment fragment, DependencyRootProvider rootProvider) {
		Preconditions.checkNotNull(fragment, "fragment");
		// Dialog fragments skip the parent search and use the provider-resolved root, as
		// AndroidInjection does. The fragment must be attached, or getContext() is null.
		HasAndroidInjector injector = resolveRoot(rootProvider,
				fragment.getContext().getApplicationContext());
		if (Log.isLoggable("dagger.support.hrs", Log.DEBUG)) {
			Log.d("dagger.support.hrs", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(),
					injector.getClass().getCanonicalName()));
		}

		AndroidInjector<Object> dialogFragmentInjector = injector.androidInjector();
		Preconditions.checkNotNull(
				dialogFragmentInjector,
				"%s.supportFragmentInjector() returned null", injector.getClass());

		dialogFragmentInjector.inject(fragment);
	}

	/**
	 * Injects {@code fragment}. First looks for a parent fragment, then an ancestor of the
	 * parent fragment, that implements {@link HasAndroidInjector}. If none does,
	 * {@code fragment}'s host {@link FragmentActivity} is used if it implements
	 * {@link HasAndroidInjector}.
	 *
	 * @throws IllegalArgumentException if no parent fragment or host activity implements {@link
	 *     HasAndroidInjector}.
	 */
	public static void injectFragment(Fragment fragment) {
		Preconditions.checkNotNull(fragment, "fragment");
		HasAndroidInjector injector = findInjector(fragment);
		if (Log.isLoggable("dagger.support.hrs", Log.DEBUG)) {
			Log.d("dagger.support.hrs", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(),
					injector.getClass().getCanonicalName()));
		}

		// The found BaseDiFragment or BaseDiActivity may still hold a null injector if no setter
		// has run. The next check then throws.
		AndroidInjector<Object> fragmentInjector = injector.androidInjector();
		Preconditions.checkNotNull(
				fragmentInjector,
				"%s.supportFragmentInjector() returned null", injector.getClass());

		// The dispatcher needs a binding for this fragment's class, otherwise Dagger throws.
		fragmentInjector.inject(fragment);

	}

	/**
	 * Injects {@code fragment} with the Android injector of the root resolved from
	 * {@code rootProvider}, whatever its parents are.
	 */
	public static void inject(Fragment fragment, DependencyRootProvider rootProvider) {
		Preconditions.checkNotNull(fragment, "fragment");
		AndroidInjector<Object> fragmentInjector = resolveRoot(rootProvider,
				fragment.getContext().getApplicationContext()).androidInjector();
		Preconditions.checkNotNull(fragmentInjector, "%s has no injector", fragment.getClass());
		fragmentInjector.inject(fragment);
	}

}
