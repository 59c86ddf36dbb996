package com.garnolor.android.common.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;

import dagger.android.DispatchingAndroidInjector;

/**
 * Parent class for every Activity that is geared towards dependency injection.
 */
public abstract class BaseDiActivity extends AppCompatActivity implements dagger.android.HasAndroidInjector,
		com.newrelic.agent.android.api.v2.TraceFieldInterface {

	// Injected Activity-wide
	public DispatchingAndroidInjector<Object> injector;

	@Override
	public dagger.android.AndroidInjector<Object> androidInjector() {
		return this.injector;
	}

	/**
	 * Injects this activity through the dependency root of the given provider.
	 * 
	 * @param rootProvider
	 *            - the provider of the dependency root
	 */
	public void inject2(DependencyRootProvider rootProvider) {
		// The provider's cached root is used only while no main root is held in
		// DependencyRootHolder. Once one is held, that root injects this activity.
		AndroidInjection.injectActivity(this, rootProvider);
	}

	// The names under which screens call inject2.
	public void inject(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	public void injectDependencies(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	public void setupComponent(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	public void setInjector(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	public void u0(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	public void setActivityComponent(DependencyRootProvider rootProvider) {
		inject2(rootProvider);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs after super.onStart(), so the state monitor counts the activity as started only
		// once the platform has started it.
		com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStarted();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Runs after super.onStop(), the mirror of onStart.
		com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStopped();
	}

	public com.newrelic.agent.android.tracing.Trace trace;

	@Override
	public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
		try {
			this.trace = trace;
		} catch (Exception e) {
		}
	}

}
