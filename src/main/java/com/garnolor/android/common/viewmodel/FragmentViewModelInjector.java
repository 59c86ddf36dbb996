/*
 * Field injection helper that writes the view model directly into a fragment's viewModel field.
 */
package com.garnolor.android.common.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FragmentViewModelInjector {

	private FragmentViewModelInjector() {
	}

	public static <VM extends ViewModel> void injectViewModel(BasicFragmentWithViewModelAndBinder<VM, ?> instance, VM viewModel) {
		instance.viewModel = viewModel;
	}
}
