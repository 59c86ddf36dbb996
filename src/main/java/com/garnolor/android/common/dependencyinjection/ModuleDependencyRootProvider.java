package com.garnolor.android.common.dependencyinjection;

/**
 * The module root's provider under the top-level name some screens import.
 */
public final class ModuleDependencyRootProvider extends ModuleDependencyRoot.ModuleDependencyRootProvider {}
