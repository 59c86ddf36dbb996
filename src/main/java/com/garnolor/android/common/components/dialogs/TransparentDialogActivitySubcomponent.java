/*
 * Dagger Android injector contract for TransparentDialogActivity; its nested Builder acts as the
 * AndroidInjector.Factory.
 */
package com.garnolor.android.common.components.dialogs;

import dagger.android.AndroidInjector;

public interface TransparentDialogActivitySubcomponent extends AndroidInjector<TransparentDialogActivity> {
	
	interface Builder extends AndroidInjector.Factory<TransparentDialogActivity> {}
	
}
