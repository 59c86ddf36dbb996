// Stand-in for the Maps SDK utility library's PointQuadTree (android-maps-utils is not usable
// here): keeps its items in a list; a is add, b clear, d search, and the item's b is getPoint.
package com.google.maps.android.quadtree;

import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PointQuadTree<T extends PointQuadTree.a> {
    public interface a {
        Point b();
    }

    private final com.google.maps.android.geometry.Bounds bounds;
    private final List<T> items = new ArrayList<>();

    public PointQuadTree(double minX, double maxX, double minY, double maxY) {
        bounds = new com.google.maps.android.geometry.Bounds(minX, maxX, minY, maxY);
    }

    public void a(T item) {
        if (bounds.contains(item.b())) {
            items.add(item);
        }
    }

    public void b() {
        items.clear();
    }

    public Collection<T> d(com.google.maps.android.geometry.Bounds searchBounds) {
        List<T> found = new ArrayList<>();
        for (T item : items) {
            if (searchBounds.contains(item.b())) {
                found.add(item);
            }
        }
        return found;
    }
}
