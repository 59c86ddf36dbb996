package com.garnolor.android.common.dependencyinjection.injection;

import android.view.View;

import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;

/**
 * View injection under the name some views call; the root comes from the given provider.
 */
public final class ComponentInjection {

	public static void injectView(View view, DependencyRootProvider rootProvider) {
		AndroidInjection.injectView(view, rootProvider);
	}
}
