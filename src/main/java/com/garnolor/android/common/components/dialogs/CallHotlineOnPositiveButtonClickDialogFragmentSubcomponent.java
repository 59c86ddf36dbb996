/*
 * Dagger Android injector contract for CallHotlineOnPositiveButtonClickDialogFragment; its nested
 * Builder serves as the AndroidInjector.Factory that creates it.
 */
package com.garnolor.android.common.components.dialogs;

import dagger.android.AndroidInjector;

public interface CallHotlineOnPositiveButtonClickDialogFragmentSubcomponent extends AndroidInjector<CallHotlineOnPositiveButtonClickDialogFragment> {
	
	interface Builder extends AndroidInjector.Factory<CallHotlineOnPositiveButtonClickDialogFragment> {}
	
}
