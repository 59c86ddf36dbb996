// Stands in for the snowfall animation view of the android-snowfall library, which no registry here
// serves: an empty view that draws nothing.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SnowfallView extends View {

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
