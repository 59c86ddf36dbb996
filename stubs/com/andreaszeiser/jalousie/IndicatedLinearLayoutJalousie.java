// Stand-in for the Jalousie library (com.andreaszeiser.jalousie, expandable layout sections), which no
// registry here serves: only the members the app calls.
package com.andreaszeiser.jalousie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.andreaszeiser.jalousie.indicator.IndicatorText;

/**
 * A section with its indicator: the IndicatorText child stays on top and opens or closes the
 * section on a click; every other child goes into the section.
 */
public class IndicatedLinearLayoutJalousie extends LinearLayout {

    private LinearLayoutJalousie jalousie;
    private IndicatorText indicator;

    public IndicatedLinearLayoutJalousie(Context context) {
        this(context, null);
    }

    public IndicatedLinearLayoutJalousie(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (jalousie == null || jalousie.getParent() != this) {
            jalousie = new LinearLayoutJalousie(getContext());
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof IndicatorText) {
                indicator = (IndicatorText) child;
            } else if (child != jalousie) {
                removeViewAt(i);
                jalousie.addView(child, 0);
            }
        }
        if (jalousie.getParent() == null) {
            addView(jalousie);
        }
        if (indicator != null) {
            indicator.setOnClickListener(v -> {
                if (jalousie.isExpanded()) {
                    jalousie.collapse();
                } else {
                    jalousie.expand();
                }
                updateIndicator(jalousie.isExpanded());
            });
        }
        updateIndicator(jalousie.isExpanded());
    }

    public LinearLayoutJalousie getLinearLayoutJalousie() {
        return jalousie;
    }

    public void updateIndicator(boolean expanded) {
        if (indicator != null) {
            indicator.setExpanded(expanded);
        }
    }
}
