/*
 * Dagger Android injector for the holidays fragment, created through its nested factory interface.
 */
package com.garnolor.android.hrsholidays;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link HRSHolidaysFragment}.
 */
public interface HRSHolidaysFragmentSubcomponent extends AndroidInjector<HRSHolidaysFragment> {
	interface Builder extends AndroidInjector.Factory<HRSHolidaysFragment> {
	}
}
