// Stand-in for the Maps SDK utility library's Bounds (android-maps-utils is not usable here).
package com.google.maps.android.geometry;

public class Bounds {
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public boolean contains(Point point) {
        return minX <= point.x && point.x <= maxX && minY <= point.y && point.y <= maxY;
    }
}
