/*
 * Declares a Dagger Android injector for the smart hotel information activity, along with its
 * factory type.
 */
package com.garnolor.android.smarthotel;

import dagger.android.AndroidInjector;

public interface SmarthotelInformationActivityComponent extends
		AndroidInjector<SmarthotelInformationActivity> {
	interface SmarthotelInformationActivityComponentBuilder extends
			AndroidInjector.Factory<SmarthotelInformationActivity> {
	}
}
