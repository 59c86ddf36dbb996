/*
 * Serializable bundle of what a hotel map needs: the result hotels, the search target position, a
 * target POI id and a maximum location distance. Setters keep the given references as they are, so
 * the hotels list is the caller's own ArrayList, not a copy. HotelMapHolder stores one of these
 * bundles. Serializing a bundle also serializes each SearchResultHotelModel in the list through
 * its Serializable base.
 */
package com.garnolor.android.common.searchresult;

import com.garnolor.android.common.model.GeoPositionWithCountry;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelMapModel implements Serializable {

    private static final long serialVersionUID = 1574091837120283869L;

    private ArrayList<SearchResultHotelModel> hotels;

    private GeoPositionWithCountry searchTargetGeoPosition;

    private int targetLocationPoiId;

    private int maxLocationDistance;

    public ArrayList<SearchResultHotelModel> getHotels() {
        return hotels;
    }

    public GeoPositionWithCountry getSearchTargetGeoPosition() {
        return searchTargetGeoPosition;
    }

    public int getTargetLocationPoiId() {
        return targetLocationPoiId;
    }

    public void setHotels(ArrayList<SearchResultHotelModel> hotels) {
        this.hotels = hotels;
    }

    public void setMaxLocationDistance(int maxLocationDistance) {
        this.maxLocationDistance = maxLocationDistance;
    }

    public void setSearchTargetGeoPosition(GeoPositionWithCountry searchTargetGeoPosition) {
        this.searchTargetGeoPosition = searchTargetGeoPosition;
    }

    public void setTargetLocationPoiId(int targetLocationPoiId) {
        this.targetLocationPoiId = targetLocationPoiId;
    }
}
