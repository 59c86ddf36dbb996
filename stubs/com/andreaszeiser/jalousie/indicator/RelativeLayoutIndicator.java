// Stand-in for the Jalousie library (com.andreaszeiser.jalousie, expandable layout sections), which no
// registry here serves: only the members the app calls.
package com.andreaszeiser.jalousie.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.andreaszeiser.jalousie.LinearLayoutJalousie;

/** A header that opens or closes the first section among its siblings on a click. */
public class RelativeLayoutIndicator extends RelativeLayout {

    public RelativeLayoutIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof LinearLayoutJalousie) {
                    LinearLayoutJalousie jalousie = (LinearLayoutJalousie) sibling;
                    if (jalousie.isExpanded()) {
                        jalousie.collapse();
                    } else {
                        jalousie.expand();
                    }
                    return;
                }
            }
        });
    }
}
