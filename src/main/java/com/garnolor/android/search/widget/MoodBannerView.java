/*
 * Banner whose constructors each inflate a fixed layout and add it as a child of this FrameLayout.
 */
package com.garnolor.android.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garnolor.enterprise.R;

public class MoodBannerView extends FrameLayout {

    public MoodBannerView(final Context context) {
        super(context);
        initLayout();
    }

    public MoodBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Calling this again adds a second copy. Using super.addView bypasses any addView override in
     * a subclass.
     */
    public final void initLayout() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        super.addView(layoutInflater.inflate(R.layout.mood_banner, this, false));
    }
}
