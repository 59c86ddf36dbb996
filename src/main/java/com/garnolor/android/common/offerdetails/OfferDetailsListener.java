/*
 * Callback that receives a hotel key, an offer position and an offer key when an offer updates.
 */
package com.garnolor.android.common.offerdetails;

public interface OfferDetailsListener {
  public void onOfferUpdated(String hotelKey, int offerPosition, String offerKey);
}
