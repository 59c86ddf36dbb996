package com.garnolor.android.common.dependencyinjection;

import android.content.Context;

/**
 * Component that injects the module dependency root.
 */
public interface RootComponent {
	void inject(ModuleDependencyRoot appDependencyRoot);

	/**
	 * ModuleDependencyRoot always passes an application context here.
	 */
	interface Builder {
		Builder context(Context context);

		RootComponent build();
	}
}
