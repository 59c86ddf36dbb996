/*
 * Value holder for one location reading: latitude and longitude as floats, and a millisecond
 * timestamp that LocationProvider.isStale compares with the current time.
 */
package com.garnolor.android.common.location;

public class LocationFix {

    public float latitude;
    public float longitude;
    public long timestamp;

    public LocationFix(float latitude, float longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }
    
    public float getLatitude() {
        return latitude;
    }
    
    public float getLongitude() {
        return longitude;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
}
