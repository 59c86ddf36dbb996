/*
 * Stores a given dispatching injector in a BaseDiActivity's injector field, which
 * androidInjector() returns.
 */
package com.garnolor.android.common.dependencyinjection;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjectorSetter {
	public static void setInjector(BaseDiActivity instance,
			DispatchingAndroidInjector<Object> injector) {
		instance.injector = injector;
	}
}
