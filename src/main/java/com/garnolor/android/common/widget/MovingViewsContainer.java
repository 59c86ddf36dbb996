package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container whose bottom edge the {@link FlyingView}s of a CoordinatorLayout follow.
 */
public class MovingViewsContainer extends FrameLayout {

    public MovingViewsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
