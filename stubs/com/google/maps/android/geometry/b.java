// Stand-in for the Maps SDK utility library's Point (android-maps-utils is not usable here): a is x, b is y.
package com.google.maps.android.geometry;

public class b {
    public final double a;
    public final double b;

    public b(double x, double y) {
        this.a = x;
        this.b = y;
    }
}
