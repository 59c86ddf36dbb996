package com.garnolor.android.common.dependencyinjection;

import android.content.Context;

import com.garnolor.android.common.util.Logger;

/**
 * Dependency root of a module, injected by its own component.
 */
public final class ModuleDependencyRoot extends DependencyRoot {

	public static final String TAG = "l";

	public RootComponent component;

	/**
	 * The component is built before inject(this) because inject needs it. Every construction
	 * builds a new component.
	 */
	public ModuleDependencyRoot(Context context) {

		// Get the component that provides dependencies for this class
		component = createComponent(context.getApplicationContext());

		// Inject dependencies into this class
		component.inject(this);
	}

	public RootComponent createComponent(Context context) {
		Logger.logVerbose(TAG, "ApplicationComponent is created, make sure that it happens only once per module component");
		return AppComponent2.newComponentBuilder()
				.context(context)
				.build();
	}

	/**
	 * Marks the class as module.
	 * {@inheritDoc}
	 */
	@Override
	public boolean isModule() {
		// Returning true lets DependencyRootProvider.get install the first such root as the main
		// root outside module-local mode.
		return true;
	}

	/**
	 * Provider for the module root
	 */
	public static class ModuleDependencyRootProvider extends DependencyRootProvider {


		public static ModuleDependencyRootProvider instance;

		/**
		 * Synchronized lazy creation gives a single shared provider. Its cached root lives until
		 * reset().
		 */
		public static synchronized ModuleDependencyRootProvider getInstance() {
			if (instance == null) {
				instance = new ModuleDependencyRootProvider();
			}
			return instance;
		}

		// The names under which callers ask for the same shared provider.
		public static ModuleDependencyRootProvider get() { return getInstance(); }
		public static ModuleDependencyRootProvider getInjector() { return getInstance(); }
		public static ModuleDependencyRootProvider getComponent() { return getInstance(); }
		public static ModuleDependencyRootProvider injector() { return getInstance(); }
		public static ModuleDependencyRootProvider getApiComponent() { return getInstance(); }
		public static ModuleDependencyRootProvider getRoot() { return getInstance(); }
		public static ModuleDependencyRootProvider viewInjector() { return getInstance(); }
		public static ModuleDependencyRootProvider getModuleDependencyRoot() { return getInstance(); }

		@Override
		public DependencyRoot createRoot(Context context) {
			// Each call builds a new root and component. The provider's cache limits this to once
			// until reset().
			return new ModuleDependencyRoot(context);
		}
	}


	public static ModuleDependencyRootProvider getInstance() {
		return ModuleDependencyRootProvider.getInstance();
	}

	// Other names the screens use for the module root's provider.
	public static final class Provider extends ModuleDependencyRootProvider {}
	public static final class Companion extends ModuleDependencyRootProvider {}
	public static final class Injector extends ModuleDependencyRootProvider {}
	public static final class Component extends ModuleDependencyRootProvider {}
	public static final class ComponentProvider extends ModuleDependencyRootProvider {}
	public static final class InjectorProvider extends ModuleDependencyRootProvider {}
	public static final class Instance extends ModuleDependencyRootProvider {}
}
