/*
 * Shows or hides a marker view inside a filter toggle to match the latest filter state. The
 * constructor finds the marker and hides it, and each onFilterStateChanged callback stores the
 * flag and reapplies visibility.
 */
package com.garnolor.android.common.components.filter;

import android.view.View;

import com.garnolor.enterprise.R;

public class AdvancedFilterIndicator implements FilterViewController.FilterStateListener {
    public final View indicatorView;

    /**
     * Starts false to match the hidden state the constructor gives the marker.
     */
    public boolean active = false;

    public AdvancedFilterIndicator(View filterToggle) {
        indicatorView = filterToggle.findViewById(R.id.advanced_filter_active);
        indicatorView.setVisibility(View.GONE);
    }

    @Override
    public void onFilterStateChanged(boolean active) {
        this.active = active;
        updateVisibility();
    }

    public final void updateVisibility() {
        if (indicatorView == null) {
            return;
        }

        if (!active) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
        }
    }
}
