// Stand-in for the Jalousie library's IndicatedLinearLayoutJalousie (not served by Maven Central): a
// vertical LinearLayout holding an indicator child (tapping it toggles) and a LinearLayoutJalousie;
// children that are neither are moved into a jalousie of its own.
package com.andreaszeiser.jalousie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.andreaszeiser.jalousie.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

public class IndicatedLinearLayoutJalousie extends LinearLayout {
    private Indicator indicator;
    private LinearLayoutJalousie jalousie;

    public IndicatedLinearLayoutJalousie(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public IndicatedLinearLayoutJalousie(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutJalousie getLinearLayoutJalousie() {
        if (jalousie == null || jalousie.getParent() != this) {
            wire();
        }
        return jalousie;
    }

    public void updateIndicator(boolean expanded) {
        if (indicator != null) {
            indicator.setExpanded(expanded);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wire();
    }

    private void wire() {
        indicator = null;
        jalousie = null;
        List<View> content = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (indicator == null && child instanceof Indicator) {
                indicator = (Indicator) child;
            } else if (jalousie == null && child instanceof LinearLayoutJalousie) {
                jalousie = (LinearLayoutJalousie) child;
            } else {
                content.add(child);
            }
        }
        if (jalousie == null) {
            jalousie = new LinearLayoutJalousie(getContext());
            for (View child : content) {
                removeView(child);
                jalousie.addView(child);
            }
            addView(jalousie, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        final LinearLayoutJalousie target = jalousie;
        target.addJalousieListener(new JalousieListener() {
            @Override
            public void onActionStart(int action, int duration) {
                updateIndicator(action == LinearLayoutJalousie.ACTION_EXPAND);
            }

            @Override
            public void onActionEnd(int action) {
            }
        });
        if (indicator != null) {
            ((View) indicator).setOnClickListener(v -> {
                if (target.isExpanded()) {
                    target.collapse();
                } else {
                    target.expand();
                }
            });
        }
        updateIndicator(target.isExpanded());
    }
}
