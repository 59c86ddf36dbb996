/*
 * Both injection methods do the same: each passes the ViewHost to the binder's setViewHost,
 * replacing any earlier host.
 */
package com.garnolor.android.common.viewbinder;

import com.garnolor.android.common.presentationmodel.ViewHost;

public final class PresentationModelInjector {

	private PresentationModelInjector() {
	}

	public static void injectPresentationModel(ViewBinder<?> instance, ViewHost viewHost) {
		instance.setViewHost(viewHost);
	}

	public static void injectViewHost(ViewBinder<?> instance, ViewHost viewHost) {
		instance.setViewHost(viewHost);
	}
}
