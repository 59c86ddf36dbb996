package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Root object that holds the Android injector and the warning reporter set by a component.
 */

public class DependencyRoot implements HasAndroidInjector {

	// Set by the component that injects this root.
	public DispatchingAndroidInjector<Object> injector;

	// Whether this is a module root; overridden by module roots.
	public boolean isModule() {
		// Only module roots return true. DependencyRootProvider.get uses this to decide whether a
		// root may become the main root.
		return false;
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		// Null until DependencyRootSetter.setInjector runs. AndroidInjection's null check then
		// throws a NullPointerException.
		return injector;
	}

	// Used to report the fallback case.
	public CustomWarningReporter warningReporter;

	// The name a module screen uses for the module root's provider.
	public static final class Provider {
		public static DependencyRootProvider getInstance() {
			return ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance();
		}
	}

}
