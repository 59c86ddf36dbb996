package com.garnolor.android.common.dependencyinjection;

/**
 * Another name the screens use for the module root's provider.
 */
public final class ComponentProvider {

	public static final class Accessor {
		public static DependencyRootProvider activityComponent() {
			return ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance();
		}
	}
}
