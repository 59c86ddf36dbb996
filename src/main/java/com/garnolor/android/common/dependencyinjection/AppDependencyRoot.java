package com.garnolor.android.common.dependencyinjection;

import android.content.Context;

import com.garnolor.android.common.util.Logger;

/**
 * Dependency root that is injected by the app component.
 */
public final class AppDependencyRoot extends DependencyRoot {

	public static final String TAG = "e";

	public AppComponent component;

	/**
	 * The component is built before inject(this) because inject needs it. Every construction
	 * builds a new component.
	 */
	public AppDependencyRoot(Context context) {

		// Get the component that provides dependencies for this class
		component = createComponent(context.getApplicationContext());

		// Inject dependencies into this class
		component.inject(this);
	}

	public AppComponent createComponent(Context context) {
		Logger.logVerbose(TAG, "ApplicationComponent is created, make sure that it happens only once per module component");
		return AppComponent2.builder()
				.context(context)
				.build();
	}

	/**
	 * Provider for the app dependency root, kept as a single instance.
	 */
	public static class AppDependencyRootProvider extends DependencyRootProvider {

		/**
		 * Created on the first getInstance call. Its cached root lives until reset().
		 */
		public static AppDependencyRootProvider instance;

		/**
		 * Synchronized, so concurrent first calls still share one provider.
		 */
		public static synchronized AppDependencyRootProvider getInstance() {
			if (instance == null) {
				instance = new AppDependencyRootProvider();
			}
			return instance;
		}

		// The names under which callers ask for the same shared provider.
		public static AppDependencyRootProvider getActivityInjector() { return getInstance(); }
		public static AppDependencyRootProvider getAppDependencyRoot() { return getInstance(); }
		public static AppDependencyRootProvider getComponent() { return getInstance(); }

		@Override
		public DependencyRoot createRoot(Context context) {
			// This root is never a module root, so DependencyRootProvider.get never installs it as
			// the main root.
			return new AppDependencyRoot(context);
		}
	}


	// Other names the views use for the app root's provider.
	public static final class Provider extends AppDependencyRootProvider {}
	public static final class ComponentProvider extends AppDependencyRootProvider {}
}
