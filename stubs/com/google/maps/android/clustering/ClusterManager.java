// Stand-in for the Maps SDK utility library's ClusterManager (android-maps-utils needs
// play-services-maps, which is not served here): it keeps its items and clusters them with its
// algorithm; the stand-in map draws no markers. Short member names are the ones its callers use.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    /** OnClusterClickListener. */
    public interface c<T extends ClusterItem> {
        boolean c(Cluster<T> cluster);
    }

    /** OnClusterItemClickListener. */
    public interface e<T extends ClusterItem> {
        boolean a(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private com.google.maps.android.clustering.algo.Algorithm<T> algorithm;
    private com.google.maps.android.clustering.view.ClusterRenderer<T> renderer;
    private c<T> clusterClickListener;
    private e<T> itemClickListener;
    private Set<? extends Cluster<T>> clusters = Collections.emptySet();

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    /** setAlgorithm. */
    public void l(com.google.maps.android.clustering.algo.Algorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    /** setRenderer. */
    public void o(com.google.maps.android.clustering.view.ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    /** setOnClusterClickListener. */
    public void m(c<T> listener) {
        clusterClickListener = listener;
    }

    /** setOnClusterItemClickListener. */
    public void n(e<T> listener) {
        itemClickListener = listener;
    }

    /** addItems. */
    public void f(Collection<T> newItems) {
        items.addAll(newItems);
        if (algorithm != null) {
            algorithm.addItems(newItems);
        }
    }

    /** clearItems. */
    public void g() {
        items.clear();
        if (algorithm != null) {
            algorithm.clearItems();
        }
    }

    /** cluster: groups the items at the map's current zoom. */
    public void h() {
        if (algorithm != null) {
            clusters = algorithm.getClusters(map.getCameraPosition().zoom);
        }
    }

    /** onCameraIdle. */
    @Override
    public void onCameraIdle() {
        h();
    }

    /** onMarkerClick: the stand-in map shows no markers, so none is handled here. */
    public boolean a(com.google.android.gms.maps.model.Marker marker) {
        return false;
    }
}
