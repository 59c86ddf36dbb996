package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;

import dagger.android.DispatchingAndroidInjector;

public final class FragmentInjectorSetter {
	/**
	 * The fragment's androidInjector() returns whatever is set here, including null.
	 */
	public static void setInjector(BaseDiFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
		instance.androidInjector = androidInjector;
	}

	/**
	 * A headless worker hosts no child fragments, so it keeps no injector of its own.
	 */
	public static void setInjector(AsyncWorkerFragment<?, ?, ?> instance, DispatchingAndroidInjector<Object> androidInjector) {
	}
}
