/*
 * Base of the map's cluster renderers. It keeps the map and declares the hooks a subclass must
 * fill in: marker options for clusters, marker options for single items, and whether a cluster is
 * drawn as one marker at a given zoom. The rendering-finished and item-rendered hooks do nothing
 * unless overridden.
 */
package com.garnolor.android.map.cluster.renderer;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.ClusterItem;
import com.garnolor.android.map.cluster.SelectionListener;

/**
 * Renders the clusters and items of a map.
 */
public abstract class BaseClusterRenderer<T extends ClusterItem> implements SelectionListener,
        com.google.maps.android.clustering.view.ClusterRenderer<T> {

    public final GoogleMap map;

    public BaseClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public abstract void setClusterOptions(Cluster<T> cluster, MarkerOptions markerOptions);

    public abstract void setItemOptions(T item, MarkerOptions markerOptions);

    public abstract boolean shouldRenderAsCluster(Cluster<T> cluster, float zoom);

    public void onRenderingFinished() {
    }

    public void onClusterItemRendered(T clusterItem, Marker marker) {
    }
}
