package com.garnolor.android.common.dependencyinjection;

/**
 * Holder of the name some views use for the app root's provider.
 */
public final class Components {

	public static final class Holder extends AppDependencyRoot.AppDependencyRootProvider {}
}
