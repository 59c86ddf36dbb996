/*
 * Field injection helper that writes the view model directly into an activity's viewModel field.
 */
package com.garnolor.android.common.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ActivityViewModelInjector {

	private ActivityViewModelInjector() {
	}

	public static <VM extends ViewModel> void injectViewModel(BasicActivityWithViewModelAndBinder<VM, ?> instance, VM viewModel) {
		instance.viewModel = viewModel;
	}
}
