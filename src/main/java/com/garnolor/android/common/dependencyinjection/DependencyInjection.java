package com.garnolor.android.common.dependencyinjection;

/**
 * Holder of the name some activities use for the module root's provider.
 */
public final class DependencyInjection {

	public static final class Provider extends ModuleDependencyRoot.ModuleDependencyRootProvider {}
}
