/*
 * Dagger factory that builds a new SmarthotelInformationViewBinder on each call to get, with no
 * dependencies to supply.
 */
package com.garnolor.android.smarthotel;

import dagger.internal.Factory;

public final class SmarthotelInformationViewBinderFactory implements
		Factory<SmarthotelInformationViewBinder> {
	public static SmarthotelInformationViewBinder create() {
		return new SmarthotelInformationViewBinder();
	}

	@Override
	public SmarthotelInformationViewBinder get() {
		return create();
	}
}
