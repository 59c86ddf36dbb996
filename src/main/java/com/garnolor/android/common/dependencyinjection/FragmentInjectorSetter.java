package com.garnolor.android.common.dependencyinjection;

import dagger.android.DispatchingAndroidInjector;

public final class FragmentInjectorSetter {
	/**
	 * The fragment's androidInjector() returns whatever is set here, including null.
	 */
	public static void setInjector(BaseDiFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
		instance.androidInjector = androidInjector;
	}
}
