/*
 * Field injection helper that writes a view binder straight into a fragment's viewBinder field.
 */
package com.garnolor.android.common.viewbinder;

public final class FragmentViewBinderInjector {

	private FragmentViewBinderInjector() {
	}

	public static <VB extends ViewBinder<?>> void injectViewBinder(BasicFragmentWithViewBinder<VB> instance, VB viewBinder) {
		instance.viewBinder = viewBinder;
	}
}
