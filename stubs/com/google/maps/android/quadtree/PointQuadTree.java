// Stand-in for the Maps SDK utility library's PointQuadTree (android-maps-utils is not usable
// here): keeps its items in a list.
package com.google.maps.android.quadtree;

import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PointQuadTree<T extends PointQuadTree.Item> {
    public interface Item {
        Point getPoint();
    }

    private final com.google.maps.android.geometry.Bounds bounds;
    private final List<T> items = new ArrayList<>();

    public PointQuadTree(double minX, double maxX, double minY, double maxY) {
        bounds = new com.google.maps.android.geometry.Bounds(minX, maxX, minY, maxY);
    }

    public void add(T item) {
        if (bounds.contains(item.getPoint())) {
            items.add(item);
        }
    }

    public void clear() {
        items.clear();
    }

    /**
     * Scans every item, where the real tree searches only the overlapping quadrants; the same
     * items are found.
     */
    public Collection<T> search(com.google.maps.android.geometry.Bounds searchBounds) {
        List<T> found = new ArrayList<>();
        for (T item : items) {
            if (searchBounds.contains(item.getPoint())) {
                found.add(item);
            }
        }
        return found;
    }
}
