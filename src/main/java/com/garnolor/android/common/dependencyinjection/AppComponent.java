package com.garnolor.android.common.dependencyinjection;

import android.content.Context;

/**
 * Component that injects the app dependency root.
 */
public interface AppComponent {

	void inject(AppDependencyRoot appDependencyRoot);

	/**
	 * AppDependencyRoot always passes an application context here.
	 */
	interface Builder {

		Builder context(Context context);

		AppComponent build();
	}
}
