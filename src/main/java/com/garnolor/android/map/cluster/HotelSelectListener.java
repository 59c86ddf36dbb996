/*
 * Callback receiving a hotel id and whether that hotel should only be focused.
 */
package com.garnolor.android.map.cluster;

public interface HotelSelectListener {
    void onHotelSelected(String hotelId, boolean onlyFocus);
}
