/*
 * Draws hotel markers on a Google map through the maps-utils clustering library, showing clusters
 * of two or more items below zoom 16 as a count bubble and every other item as a text bubble built
 * from that item. Cluster icons are built once per cluster size and reused from an LRU cache.
 * Selection callbacks swap a marker between the inactive and active backgrounds, and the renderer
 * keeps the last selected marker so the next selection can redraw it as inactive. Each rendered
 * item marker is registered in markerUpdater, and clickListener is told when a rendering pass
 * finishes.
 */
package com.garnolor.android.map.cluster.renderer;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.map.MarkerForegroundHelper;
import com.garnolor.android.map.cluster.HotelClusterItem;
import com.garnolor.android.map.cluster.MarkerIndex;
import com.garnolor.android.map.cluster.SelectionListener;
import com.garnolor.enterprise.R;

public class HotelClusterRenderer extends BaseClusterRenderer<HotelClusterItem> implements SelectionListener {

    /**
     * Sizes in pixels, read once from dimension resources and passed to AbsoluteSizeSpan, which
     * takes pixel values.
     */
    public final int mediumFontSize;
    public final int microFontSize;

    public final MarkerIndex<HotelClusterItem> markerUpdater;
    public final String hotelsLabel;

    public ClusterClickListener clickListener;
    public MarkerForegroundHelper markerSelector;
    public PriceCalculator textHelper;

    /**
     * Set only by onMarkerSelected, after the icons have been swapped; onMarkerDeselected leaves
     * it unchanged.
     */
    public Marker selectedMarker;
    public IconGenerator hotelIconGenerator;
    public IconGenerator activeIconGenerator;
    public IconGenerator clusterIconGenerator;

    /**
     * With the default LruCache sizing each entry counts as one, so at most 30 distinct cluster
     * sizes keep a built icon; the least recently used one is dropped first.
     */
    private static final int ICON_CACHE_MAX_SIZE = 30;

    // Cluster icons cached by cluster size
    public final LruCache<Integer, BitmapDescriptor> iconCache =
            new LruCache<>(ICON_CACHE_MAX_SIZE);

    public HotelClusterRenderer(final GoogleMap map, final MarkerIndex<HotelClusterItem> markerUpdater, ClusterManager<HotelClusterItem> clusterManager, MarkerForegroundHelper markerSelector, PriceCalculator priceCalc, Context context) {
        super(context, map, clusterManager);
        this.markerSelector = markerSelector;
        this.markerUpdater = markerUpdater;
        this.textHelper = priceCalc;

        // The same padding goes on all four sides of both item generators; the cluster generator
        // gets its spacing from its inflated content view instead.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.map_padding);

        hotelIconGenerator = new IconGenerator(context);
        hotelIconGenerator.setContentPadding(padding, padding, padding, padding);
        hotelIconGenerator.setBackground(ContextCompat.getDrawable(context,
                R.drawable.map_hotel_marker));
        hotelIconGenerator.setTextAppearance(R.style.Jolo_TextAp_Dyn_Small_Bold_DarkGrey);

        activeIconGenerator = new IconGenerator(context);
        activeIconGenerator.setContentPadding(padding, padding, padding, padding);
        activeIconGenerator.setBackground(ContextCompat.getDrawable(context,
                R.drawable.map_hotel_marker_active));
        activeIconGenerator.setTextAppearance(R.style.Jolo_TextAp_Dyn_Small_Bold_White);


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent because the view is only handed to IconGenerator to be drawn
        // into bitmaps, never attached to a screen.
        View clusterItemView = layoutInflater.inflate(R.layout.map_cluster_layout, null);

        clusterIconGenerator = new IconGenerator(context);
        clusterIconGenerator.setContentView(clusterItemView);
        clusterIconGenerator.setBackground(ContextCompat.getDrawable(context,
                R.drawable.map_cluster_marker));

        mediumFontSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_medium);
        microFontSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_micro);

        hotelsLabel = context.getResources().getString(R.string.Result_Map_Hotels);
    }

    @Override
    public void setClusterOptions(Cluster<HotelClusterItem> cluster, MarkerOptions markerOptions) {
        // Two clusters of 12 items share one descriptor: the first builds and stores it, the
        // second takes it from the cache.
        int clusterSize = cluster.getSize();
        BitmapDescriptor icon = iconCache.get(clusterSize);
        if (icon == null) {
            String clusterCount = String.valueOf(cluster.getSize());

            // For a size of 12, characters 0 to 2 hold the count in medium bold, and the micro
            // span covers the rest, from the newline through the end of the label.
            SpannableString content = new SpannableString(clusterCount + "\n" + hotelsLabel);
            content.setSpan(new AbsoluteSizeSpan(mediumFontSize), 0, clusterCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new StyleSpan(Typeface.BOLD), 0, clusterCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(microFontSize), clusterCount.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The bitmap is built only on a cache miss, so text is laid out once per size while
            // that size stays cached.
            icon = BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(content));
            iconCache.put(clusterSize, icon);
        }
        markerOptions.icon(icon);
    }

    @Override
    public void onRenderingFinished() {
        if (clickListener != null) {
            clickListener.onClustersRendered();
        }
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster<HotelClusterItem> cluster, float zoom) {
        // Five items at zoom 15.5 form one cluster marker; at zoom 16 or above they show as five
        // item markers; a single item is never drawn as a cluster.
        return cluster.getSize() >= 2 && zoom < 16f;
    }

    /**
     * Returns null for a null item, and setMarkerIcon ignores a null icon, so such a marker keeps
     * its current look. Unlike cluster icons, each call builds a new bitmap with no caching.
     */
    public final BitmapDescriptor createItemIcon(HotelClusterItem clusterItem, boolean isActive) {
        BitmapDescriptor icon;
        if (clusterItem != null) {
            // The rounded price comes first, then a space, then its currency, on both the active
            // and the inactive background.
            String markerText = clusterItem.distanceTo(textHelper) + " " + clusterItem.getLocationName();
            if (isActive) {
                icon = BitmapDescriptorFactory.fromBitmap(activeIconGenerator.makeIcon(markerText));
            } else {
                icon = BitmapDescriptorFactory.fromBitmap(hotelIconGenerator.makeIcon(markerText));
            }

            return icon;
        }
        return null;
    }

    @Override
    public void setItemOptions(HotelClusterItem item, MarkerOptions markerOptions) {
        markerOptions.icon(createItemIcon(item, false));
    }

    @Override
    public void onClusterItemRendered(HotelClusterItem clusterItem, Marker marker) {
        // The base class handles the marker first; only then is it indexed with its item in
        // markerUpdater.
        super.onClusterItemRendered(clusterItem, marker);
        markerUpdater.putMarker(marker, clusterItem);
    }

    public final void setMarkerIcon(Marker marker, BitmapDescriptor icon) {
        if (marker != null && icon != null) {
            marker.setIcon(icon);
        }
    }

    public void setClickListener(ClusterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onMarkerSelected(Marker marker) {
        // Show icon of the previously selected marker as inactive
        if (selectedMarker != null && selectedMarker != marker) {
            Marker deselectMarker = selectedMarker;

            HotelClusterItem clusterItem = ItemLookup.getItem(deselectMarker);
            setMarkerIcon(deselectMarker, createItemIcon(clusterItem, false));
        }

        // Mark the current marker as selected
        HotelClusterItem clusterItem = ItemLookup.getItem(marker);
        setMarkerIcon(marker, createItemIcon(clusterItem, true));
        // Called after the active icon is set, with the map held by the base class.
        markerSelector.showForeground(map, marker);

        this.selectedMarker = marker;
    }

    @Override
    public void onMarkerDeselected() {
        // Because selectedMarker is not cleared here, a later selection of a different marker
        // redraws this one as inactive again.
        HotelClusterItem clusterItem = ItemLookup.getItem(selectedMarker);
        setMarkerIcon(selectedMarker, createItemIcon(clusterItem, false));
    }

    /**
     * Called from onRenderingFinished only while a listener has been set with setClickListener.
     */
    public interface ClusterClickListener {
        void onClustersRendered();
    }

}
