package com.garnolor.android.common.dependencyinjection;

/**
 * Holder of the name some screens use for the module root's provider.
 */
public final class ModuleDependencies {

	public static final class ModuleDependencyRootProvider extends ModuleDependencyRoot.ModuleDependencyRootProvider {}
}
