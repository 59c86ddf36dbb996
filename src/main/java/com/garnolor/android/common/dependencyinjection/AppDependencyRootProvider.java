package com.garnolor.android.common.dependencyinjection;

/**
 * The app root's provider under the top-level name some services and views import.
 */
public final class AppDependencyRootProvider extends AppDependencyRoot.AppDependencyRootProvider {}
