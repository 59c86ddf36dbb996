/*
 * Passes each page's scroll position from ViewPager's transform callback to an optional listener
 * and leaves the page view itself unchanged.
 */
package com.garnolor.android.hrsdeals.teaser;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollPageTransformer implements ViewPager.PageTransformer {

    public interface OnPageScrollListener {
        void onPageScrolled(float position);
    }

    public OnPageScrollListener listener;

    @Override
    public void transformPage(View view, float position) {
        // Read once into a local so the null check and the call use the same listener.
        OnPageScrollListener listener = this.listener;
        if (listener != null) {
            listener.onPageScrolled(position);
        }
    }
}
