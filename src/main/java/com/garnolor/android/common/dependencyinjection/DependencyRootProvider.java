package com.garnolor.android.common.dependencyinjection;

import android.content.Context;

import com.garnolor.android.common.app.DebugLog;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;

/**
 * Creates and caches a dependency root.
 */

public abstract class DependencyRootProvider {

	/**
	 * The cached root.
	 */
	public DependencyRoot root;

	/**
	 * Drops the cached root, so that the next call to get creates a new one.
	 */
	public void reset() {
		// InjectionHelper.resolveRoot calls this every time a main root is held.
		root = null;
	}

	public abstract DependencyRoot createRoot(Context context);

	/**
	 * Only the call that creates the root classifies and reports it. Later calls return the cached
	 * root silently until reset().
	 */
	public DependencyRoot get(Context context) {
		if (root == null) {
			root = createRoot(context);

			DebugLog.appendEntry("[DependencyRooProvider.get] Dependency root was created: " +
					root.getClass().getCanonicalName() + ". Context is: " + context.getClass().getCanonicalName(), false);

			// Module-local dependencies are only used in modular builds
			if (ModuleHelpers.modularBuild &&
					DevOptionsPreferences.initInstance(context).isUseModuleLocalDependencies()) {

				// Report roots that are not module roots.
				if (!root.isModule()) {
					// In modular builds with module-local dependencies, a root that is not a
					// module root is reported but still used.
					useFallback(context);
				}
			} else if (root.isModule() && !DependencyRootHolder.isInitialized()) {
				// Make the first module root the main one.
				DependencyRootHolder.init(root);

			} else {
				// Reached for a non-module root outside that mode, or for a module root when a
				// main root already exists.
				useFallback(context);
			}
		}
		return root;
	}

	public final void useFallback(Context context) {
		// This needs root.warningReporter to be set. Otherwise a NullPointerException is thrown
		// here.
		root.warningReporter.sendShortWarning("Dependency root fallback case",
				"Use fallback root. Dependency root is: " +
				root.getClass().getCanonicalName() + ". Context is: " +
				context.getClass().getCanonicalName() +
				"Details: " + DebugLog.getContents(), Subsystem.Dagger);

		// Clear the debug log after reporting it.
		DebugLog.clear();
	}
}
