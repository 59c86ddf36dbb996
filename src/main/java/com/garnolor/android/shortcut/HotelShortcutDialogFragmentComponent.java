/*
 * Declares a Dagger Android injector for the hotel shortcut dialog, with a nested factory type
 * that builds it.
 */
package com.garnolor.android.shortcut;

import dagger.android.AndroidInjector;

public interface HotelShortcutDialogFragmentComponent extends
		AndroidInjector<HotelShortcutDialogFragment> {

	public static interface HotelShortcutDialogFragmentComponentBuilder extends
			AndroidInjector.Factory<HotelShortcutDialogFragment> {
	}

}
