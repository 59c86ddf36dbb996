// Stand-in for the Jalousie library (com.andreaszeiser.jalousie, expandable layout sections), which no
// registry here serves: only the members the app calls.
package com.andreaszeiser.jalousie.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The title of a section: one text while it can be opened, another while it can be closed. */
public class IndicatorText extends AppCompatTextView {

    private CharSequence expandText;
    private CharSequence collapseText;
    private boolean expanded;

    public IndicatorText(Context context) {
        super(context);
    }

    public IndicatorText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandIndicatorText(CharSequence text) {
        expandText = text;
        show();
    }

    public void setCollapseIndicatorText(CharSequence text) {
        collapseText = text;
        show();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        show();
    }

    private void show() {
        setText(expanded ? collapseText : expandText);
    }
}
