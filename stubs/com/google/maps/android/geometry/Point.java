// Stand-in for the Maps SDK utility library's Point (android-maps-utils is not usable here): a is x, b is y.
package com.google.maps.android.geometry;

public class Point {
    public final double a;
    public final double b;

    public Point(double x, double y) {
        this.a = x;
        this.b = y;
    }
}
