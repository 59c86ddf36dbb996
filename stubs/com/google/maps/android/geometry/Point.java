// Stand-in for the Maps SDK utility library's Point (android-maps-utils is not usable here).
package com.google.maps.android.geometry;

public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
