/*
 * Writes a warning reporter or a dispatching injector into a given DependencyRoot's public fields,
 * which androidInjector() and the fallback warning later read.
 */
package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;

import dagger.android.DispatchingAndroidInjector;

public final class DependencyRootSetter {
	public static void setWarningReporter(DependencyRoot instance,
										   CustomWarningReporter warningReporter) {
		instance.warningReporter = warningReporter;
	}

	public static void setInjector(
			DependencyRoot instance, DispatchingAndroidInjector<Object> injector) {
		instance.injector = injector;
	}

}
