/*
 * Keeps the chosen child only until the next layout. That layout sums the child's offsets, scrolls
 * to it and then forgets it, so later layouts keep the user's scroll position.
 */
package com.garnolor.android.hoteldetail.information;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll view that, on its first layout, scrolls so that a chosen child is shown at the top.
 */
public class InitialChildShowingScrollView extends ScrollView {

    private View initialShowingChild;

    public InitialChildShowingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialShowingChild(View child) {
        initialShowingChild = child;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (initialShowingChild != null) {
            int top = 0;
            // Adds each view's top within its parent while walking up the chain, stopping before
            // this view, which gives the child's offset in the scrolled content. For example, a
            // child at top 40 inside a column at top 0 yields 40.
            for (View v = initialShowingChild; v != null && v != this; v = (View) v.getParent()) {
                top += v.getTop();
                if (!(v.getParent() instanceof View)) {
                    break;
                }
            }
            scrollTo(0, top);
            initialShowingChild = null;
        }
    }
}
