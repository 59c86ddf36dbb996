/*
 * Dagger Android injector for the information activity, created through its nested factory
 * interface.
 */
package com.garnolor.android.hrsholidays;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link HRSHolidaysInformationActivity}.
 */
public interface HRSHolidaysInformationActivitySubcomponent extends AndroidInjector<HRSHolidaysInformationActivity> {
	interface Builder extends AndroidInjector.Factory<HRSHolidaysInformationActivity> {
	}
}
