/*
 * Injects a PresentationModelBinder as the binder's observers, so its later bind and refresh calls
 * go through it.
 */
package com.garnolor.android.common.viewbinder;

import com.garnolor.android.common.presentationmodel.PresentationModelBinder;

public final class ViewBinderInjector {

	private ViewBinderInjector() {
	}

	public static void injectPresentationModelBinder(ViewBinder<?> instance, PresentationModelBinder presentationModelBinder) {
		instance.setObservers(presentationModelBinder);
	}
}
