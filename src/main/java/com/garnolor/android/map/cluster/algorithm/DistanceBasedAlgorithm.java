/*
 * Groups cluster items by their distance on screen. Items are projected onto a unit square and
 * kept in a point quadtree. For each zoom, every item not yet visited seeds a search box that
 * shrinks as zoom grows. Neighbours found in the box join the seed's cluster unless they already
 * sit strictly closer to an earlier seed. An item with no neighbours is returned as itself,
 * because QuadItem is also a one-item cluster. The quadtree's monitor guards the item list and the
 * tree together.
 */
package com.garnolor.android.map.cluster.algorithm;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Groups markers into clusters based on their distance
 * @param <T> type that is also a {@link com.google.maps.android.clustering.ClusterItem}
 */
public class DistanceBasedAlgorithm<T extends com.google.maps.android.clustering.ClusterItem> implements com.google.maps.android.clustering.algo.Algorithm<T> {
    /**
     * A world width of 1 puts projected points in the unit square, matching the quadtree's 0 to 1
     * bounds.
     */
    public static final com.google.maps.android.projection.SphericalMercatorProjection projection = new com.google.maps.android.projection.SphericalMercatorProjection(1);
    public final com.google.maps.android.quadtree.PointQuadTree<QuadItem<T>> quadTree = new com.google.maps.android.quadtree.PointQuadTree<>(0, 1, 0, 1);
    public final Collection<QuadItem<T>> items = new ArrayList<>();

    @Override
    public Collection<T> getItems() {
        Collection<T> result = new ArrayList<>();
        // Returns a new list, so callers never hold the internal collection.
        synchronized (quadTree) {
            for (QuadItem<T> quadItem : this.items) {
                result.add(QuadItem.getClusterItem(quadItem));
            }
            return result;
        }
    }

    @Override
    public Set<? extends com.google.maps.android.clustering.Cluster<T>> getClusters(double zoom) {
        // The threshold halves with each whole zoom step: at zoom 10.7, 125 / 2^10 ≈ 0.122, and
        // dividing by 256 gives about 0.000477 of the world width.
        double thresholdDp = 125.0D / Math.pow(2.0D, (int) zoom);
        double threshold = thresholdDp / 256.0D;
        Set<QuadItem<T>> visitedQuadItems = new HashSet<>();
        Set<com.google.maps.android.clustering.Cluster<T>> results = new HashSet<>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<>();
        Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<>();
        synchronized (quadTree) {
            // Seeds are taken in insertion order, so which item anchors a cluster depends on the
            // order in which items were added.
            for (QuadItem<T> quadItem : items) {
                if (visitedQuadItems.contains(quadItem)) {
                    continue;
                }
                com.google.maps.android.geometry.Bounds searchBounds = boundsAround(quadItem.getPoint(), threshold);
                // The box from boundsAround is threshold wide, with half on each side of the seed.
                Collection<QuadItem<T>> quadItems = quadTree.search(searchBounds);
                // The seed alone lies in the box, so it becomes its own cluster at distance 0.
                if (quadItems.size() == 1) {
                    results.add(quadItem);
                    visitedQuadItems.add(quadItem);
                    distanceToCluster.put(quadItem, 0.0);
                    continue;
                }
                // The cluster starts at the seed's position; adding items marks it dirty, so its
                // reported position is recomputed from its items.
                StaticCluster<T> cluster = new StaticCluster<>(QuadItem.getClusterItem(quadItem).getPosition());
                results.add(cluster);
                for (QuadItem<T> nearbyFriend : quadItems) {
                    Double currentDistance = distanceToCluster.get(nearbyFriend);
                    // Squared distances are enough because they are only compared with one
                    // another.
                    double distance = squaredDistance(nearbyFriend.getPoint(), quadItem.getPoint());
                    if (currentDistance != null) {
                        // An item strictly closer to its current seed stays put; on a tie it moves
                        // to the new cluster.
                        if (currentDistance < distance) {
                            continue;
                        }
                        // the item is moved to the closer cluster; the center of its previous cluster
                        // is recomputed when it is queried (via getPosition())
                        itemToCluster.get(nearbyFriend).removeItem(QuadItem.getClusterItem(nearbyFriend));
                    }
                    distanceToCluster.put(nearbyFriend, distance);
                    cluster.addItem(QuadItem.getClusterItem(nearbyFriend));
                    itemToCluster.put(nearbyFriend, cluster);
                }
                // Every found item, including those kept by an earlier cluster, is marked visited,
                // so none of them seeds a cluster of its own.
                visitedQuadItems.addAll(quadItems);
            }
            return results;
        }
    }

    @Override
    public void addItems(Collection<T> item) {
        for (T i : item) {
            addItem(i);
        }
    }

    @Override
    public void clearItems() {
        // Both are emptied under one lock, so getClusters never sees one without the other.
        synchronized (quadTree) {
            items.clear();
            quadTree.clear();
        }
    }

    public void addItem(T item) {
        final QuadItem<T> quadItem = new QuadItem<>(item);
        synchronized (quadTree) {
            items.add(quadItem);
            quadTree.add(quadItem);
        }
    }

    public static com.google.maps.android.projection.SphericalMercatorProjection getProjection() {
        return projection;
    }

    public final com.google.maps.android.geometry.Bounds boundsAround(com.google.maps.android.geometry.Point point, double threshold) {
        return new com.google.maps.android.geometry.Bounds(
                point.x - threshold / 2, point.x + threshold / 2,
                point.y - threshold / 2, point.y + threshold / 2);
    }

    public final double squaredDistance(com.google.maps.android.geometry.Point p1, com.google.maps.android.geometry.Point p2) {
        double dx = p1.x - p2.x;
        double dy = p1.y - p2.y;
        return dx * dx + dy * dy;
    }

    /**
     * Wraps one item as both a quadtree entry and a one-item cluster; its position and projected
     * point are computed once at construction.
     */
    public static final class QuadItem<T extends com.google.maps.android.clustering.ClusterItem> implements com.google.maps.android.quadtree.PointQuadTree.Item, com.google.maps.android.clustering.Cluster<T> {
        public final T clusterItem;
        public final com.google.maps.android.geometry.Point point;
        public final LatLng position;
        public final Set<T> singletonSet;

        public QuadItem(T item) {
            this.clusterItem = item;
            position = item.getPosition();
            point = getProjection().toPoint(position);
            singletonSet = Collections.singleton(clusterItem);
        }

        @Override
        public com.google.maps.android.geometry.Point getPoint() {
            return point;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Set<T> getItems() {
            return singletonSet;
        }

        @Override
        public int getSize() {
            return 1;
        }

        public static <T extends com.google.maps.android.clustering.ClusterItem> T getClusterItem(QuadItem<T> quadItem) {
            return quadItem.clusterItem;
        }
    }

}
