package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view inside a flying card; the card scrolls it back to the top when it closes.
 */
public class SensitiveScrollView extends ScrollView {

    public SensitiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
