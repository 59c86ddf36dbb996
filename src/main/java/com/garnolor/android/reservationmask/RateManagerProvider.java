/*
 * Supplies callers with the HotelDetailRateManager that holds the rate data.
 */
package com.garnolor.android.reservationmask;

import com.garnolor.android.common.domainutil.HotelDetailRateManager;

public interface RateManagerProvider {
  HotelDetailRateManager getRateManager();
}
