/*
 * Cluster of items whose position starts at the given point. After any add or remove, the next
 * getPosition call recomputes the position from the bounds of the current items.
 */
package com.garnolor.android.map.cluster.algorithm;

import com.google.android.gms.maps.model.LatLng;
import com.garnolor.android.common.util.MapHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster whose center is recomputed from its items after they changed.
 */
public class StaticCluster<T extends com.google.maps.android.clustering.ClusterItem> implements com.google.maps.android.clustering.Cluster<T> {
    public LatLng center;
    public final List<T> items = new ArrayList<>();
    public boolean dirty;

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    @Override
    public LatLng getPosition() {
        synchronized (this) {
            if (dirty) {
                // Recomputed through MapHelper from the items' bounds; clearing the flag means the
                // work runs once per batch of changes.
                center = MapHelper.getCenter(MapHelper.computeBounds(items));
                dirty = false;
            }
            return center;
        }
    }

    public void addItem(T item) {
        synchronized (this) {
            // Only the flag is set under the lock; the list itself changes outside it.
            dirty = true;
        }
        items.add(item);
    }

    public void removeItem(T item) {
        synchronized (this) {
            dirty = true;
        }
        items.remove(item);
    }

    @Override
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public String toString() {
        // Calls getPosition, so printing can trigger the center recomputation.
        return "StaticCluster{" +
                "mCenter=" + getPosition() +
                ", mItems.size=" + items.size() +
                '}';
    }
}
