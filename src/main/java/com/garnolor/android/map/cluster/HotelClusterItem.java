/*
 * Wraps one search-result hotel as a map cluster item whose position is fixed from the hotel's
 * latitude and longitude when the item is built. Besides the position, it exposes the hotel key
 * and values derived from the average room price. Equality uses the hotel key plus the price,
 * which lets HotelClusterManager tell whether a new result list differs from the items already
 * shown.
 */
package com.garnolor.android.map.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PriceCalculator;

/**
 * {@link ClusterItem} implementation for a hotel of the search result
 */
public class HotelClusterItem implements ClusterItem {

    public final SearchResultHotelModel hotel;
    public final LatLng position;

    public HotelClusterItem(SearchResultHotelModel hotel) {
        this.hotel = hotel;
        // Computed once, so later changes to the hotel's coordinates do not move the item.
        position = new LatLng(hotel.getLatitude(), hotel.getLongitude());
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override public String getTitle() { return null; }

    /**
     * Converts the average room price into its display amount for the hotel's country through the
     * given calculator, then rounds to the nearest whole number, e.g. 89.5 becomes 90.
     */
    public int distanceTo(PriceCalculator priceCalculator) {
        return (int) Math.round(priceCalculator.getDisplayAmount(hotel.getAverageRoomPrice(), hotel.getIso3Country()));
    }

    /**
     * Returns the currency code of the average room price.
     */
    public String getLocationName() {
        return hotel.getAverageRoomPrice().getCurrency();
    }

    public String getHotelId() {
        return hotel.getHotelKey();
    }

    public LatLng getLatLng() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HotelClusterItem)) {
            return false;
        }
        HotelClusterItem other = (HotelClusterItem) obj;
        if (hotel == null) {
            if (other.hotel != null) {
                return false;
            }
        } else {
            // Equality needs both the same hotel id and an equal price.
            if (!CommonUtils.stringsEqual(hotel.getHotelKey(), other.hotel.getHotelKey())) {
                return false;
            }
            if (!CommonUtils.objectsEqual(hotel.getAverageRoomPrice(), other.hotel.getAverageRoomPrice())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the hotel key feeds the hash, so items that are equal under equals always hash
        // alike, and the same hotel with a changed price keeps its hash. MarkerIndex looks up
        // markers by this hash.
        result = prime * result + ((hotel == null || hotel.getHotelKey() == null) ? 0 : hotel.getHotelKey().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + "{hotel name=" + hotel.getHotelName() + ", mLocation=" + position + "}";
    }


}
