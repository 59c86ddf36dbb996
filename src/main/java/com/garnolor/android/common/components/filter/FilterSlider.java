package com.garnolor.android.common.components.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A filter's seek bar; its adjusted progress is the filter value the controller reads and sets,
 * kept within 0..max.
 */
public class FilterSlider extends AppCompatSeekBar {

    public FilterSlider(Context context) {
        super(context);
    }

    public FilterSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAdjustedProgress() {
        return getProgress();
    }

    public void setAdjustedProgress(int progress) {
        setProgress(Math.max(0, Math.min(getMax(), progress)));
    }
}
