package com.garnolor.android.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The suggestion list of the search mask; its owner reacts to touches through its own listener.
 */
public class TouchListView extends ListView {

    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
