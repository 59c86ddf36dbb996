/*
 * Static setters that write a map controller, distance formatter, location manager and corporate
 * manager straight into a HotelLocationFragment's fields, so the code that builds the fragment can
 * hand it these collaborators after construction. Each call overwrites the field with no check, so
 * a null argument leaves that field null.
 */
package com.garnolor.android.hoteldetail.location;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.location.HrsLocationManager;
import com.garnolor.android.map.HotelMapController;

public final class HotelLocationFragmentInjector {
	public static void setMapProvider(HotelLocationFragment target, HotelMapController controller) {
		target.mapProvider = controller;
	}

	public static void setDistanceHelper(HotelLocationFragment target, DistanceFormatter formatter) {
		target.distanceHelper = formatter;
	}

	public static void setLocationManager(HotelLocationFragment target, HrsLocationManager manager) {
		target.locationManager = manager;
	}

	public static void setCorporateDataProvider(HotelLocationFragment target,
			CorporateManager corporateManager) {
		target.corporateDataProvider = corporateManager;
	}
}
