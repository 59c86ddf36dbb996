package com.garnolor.android.common.dependencyinjection;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;

import dagger.android.DispatchingAndroidInjector;

/**
 * Base fragment that offers its own Android injector and is injected on demand.
 */

public abstract class BaseDiFragment extends Fragment implements dagger.android.HasAndroidInjector,
		com.newrelic.agent.android.api.v2.TraceFieldInterface {

	// Injected Fragment-wide
	public DispatchingAndroidInjector<Object> androidInjector;

	/**
	 * Null until FragmentInjectorSetter sets it. Child fragments reach this injector through
	 * FragmentInjection.findInjector.
	 */
	@Override
	public dagger.android.AndroidInjector<Object> androidInjector() {
		return this.androidInjector;
	}

	/**
	 * Injects this fragment through the nearest parent fragment or host activity
	 * that has an Android injector.
	 */
	public void inject() {
		// Throws IllegalArgumentException when no ancestor fragment or host activity implements
		// HasAndroidInjector.
		FragmentInjection.injectFragment(this);
	}

	public com.newrelic.agent.android.tracing.Trace _nr_trace;

	@Override
	public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
		this._nr_trace = trace;
	}

}
