/*
 * Chooses the root for an injection: once the holder has a main root, that root wins and the
 * provider's cached root is dropped; otherwise the provider returns its cached root or creates
 * one.
 */
package com.garnolor.android.common.dependencyinjection.injection;

import android.content.Context;

import com.garnolor.android.common.dependencyinjection.DependencyRoot;
import com.garnolor.android.common.dependencyinjection.DependencyRootHolder;
import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;

/**
 * Utility class for injection.
 */

public class InjectionHelper {

	public static DependencyRoot resolveRoot(DependencyRootProvider rootProvider, Context context) {
		if (DependencyRootHolder.isInitialized()) {
			rootProvider.reset();
			return DependencyRootHolder.getInjector();
		} else {
			// Get the dependency root from the provider
			return rootProvider.get(context);
		}
	}
}
