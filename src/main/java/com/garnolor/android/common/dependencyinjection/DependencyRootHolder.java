/*
 * Keeps one process-wide main dependency root in a static field: init sets it once, getInjector
 * throws until it is set, and isInitialized lets callers check without throwing.
 */
package com.garnolor.android.common.dependencyinjection;

import com.garnolor.android.common.app.DebugLog;

/**
 * Holds the main dependency root.
 */
public final class DependencyRootHolder {

	public static DependencyRoot injector;


	public static synchronized DependencyRoot getInjector() {
		if (injector == null) {
			// Code that can run before init should check isInitialized first, as resolveRoot does.
			DebugLog.log("[DependencyRootHolder.getInjector] Trying to get not initialized injector. SHOULD NOT HAPPEN!");
			throw new IllegalStateException("trying to get not initialized injector");
		}
		return injector;
	}

	public static synchronized void init(DependencyRoot injector) {
		if (DependencyRootHolder.injector != null) {
			DebugLog.log("[DependencyRootHolder.init] Main dependency root already initialized. Current root: " +
			DependencyRootHolder.injector.getClass().getSimpleName() + "Trying to re-initialize with " +
					injector.getClass().getSimpleName());
			// A second init fails even with the same root, so the first root set stays the main
			// one.
			throw new IllegalStateException("Main dependency root already initialized");
		}
		DependencyRootHolder.injector = injector;
		DebugLog.appendEntry("[DependencyRootHolder.init] Main dependency root was initialized: " +
				injector.getClass().getCanonicalName(), false);
	}

	/**
	 * Checks whether the main dependency root is already initialized.
	 *
	 * @return {@code true} if the main dependency root is already initialized.
	 */
	public static boolean isInitialized() {
		return injector != null;
	}
}
