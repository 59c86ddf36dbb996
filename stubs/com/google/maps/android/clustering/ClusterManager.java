// Stand-in for the Maps SDK utility library's ClusterManager (android-maps-utils needs
// play-services-maps, which is not served here): it keeps its items and clusters them with its
// algorithm; the stand-in map draws no markers.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private com.google.maps.android.clustering.algo.Algorithm<T> algorithm;
    private com.google.maps.android.clustering.view.ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private Set<? extends Cluster<T>> clusters = Collections.emptySet();

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public void setAlgorithm(com.google.maps.android.clustering.algo.Algorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    public void setRenderer(com.google.maps.android.clustering.view.ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
        if (algorithm != null) {
            algorithm.addItems(newItems);
        }
    }

    public void clearItems() {
        items.clear();
        if (algorithm != null) {
            algorithm.clearItems();
        }
    }

    /** Groups the items at the map's current zoom. */
    public void cluster() {
        if (algorithm != null) {
            clusters = algorithm.getClusters(map.getCameraPosition().zoom);
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /** The stand-in map shows no markers, so none is handled here. */
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        return false;
    }
}
