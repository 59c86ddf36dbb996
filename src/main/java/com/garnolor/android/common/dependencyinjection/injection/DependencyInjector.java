package com.garnolor.android.common.dependencyinjection.injection;

import androidx.fragment.app.DialogFragment;

import com.garnolor.android.common.dependencyinjection.DependencyRootProvider;

/**
 * Dialog fragment injection under the name some sheets call; the root comes from the given provider.
 */
public final class DependencyInjector {

	public static void inject(DialogFragment fragment, DependencyRootProvider rootProvider) {
		FragmentInjection.injectDialogFragment(fragment, rootProvider);
	}
}
