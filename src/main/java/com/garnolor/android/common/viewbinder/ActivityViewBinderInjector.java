/*
 * Field injection helper that writes a view binder straight into an activity's viewBinder field.
 */
package com.garnolor.android.common.viewbinder;

public final class ActivityViewBinderInjector {

	private ActivityViewBinderInjector() {
	}

	public static <VB extends ViewBinder<?>> void injectViewBinder(BasicActivityWithViewBinder<VB> instance, VB viewBinder) {
		instance.viewBinder = viewBinder;
	}
}
