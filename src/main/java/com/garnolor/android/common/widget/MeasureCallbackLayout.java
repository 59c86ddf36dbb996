package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies its listeners when it is measured with an exact size that differs
 * from the last one.
 */
public class MeasureCallbackLayout extends FrameLayout {

    /** the list of listeners to fire when the measurement is done */
    public final List<MeasureListener> listeners = new ArrayList<>();

    /** the last width we got measure for in order to avoid multiple firings */
    public int lastWidth = -1;
    /** the last height we got measure for in order to avoid multiple firings */
    public int lastHeight = -1;

    public MeasureCallbackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MeasureCallbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public MeasureCallbackLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Fires only if at least one dimension is EXACTLY and either the width or the height differs
        // from the last recorded sizes; a change in just one dimension also fires. Since sizes
        // are never -1, the first qualifying measure always fires.
        if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
                && (MeasureSpec.getSize(widthMeasureSpec) != lastWidth
                || MeasureSpec.getSize(heightMeasureSpec) != lastHeight)) {
            lastWidth = MeasureSpec.getSize(widthMeasureSpec);
            lastHeight = MeasureSpec.getSize(heightMeasureSpec);

            // Iterating backwards lets a listener remove itself during its callback without the
            // remaining listeners being skipped.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onMeasured();
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
  public interface MeasureListener {
        /**
         * will be called when an exact measure with a new size occurred
         */
        void onMeasured();
    }
}
