// Stand-in for the Jalousie library's IndicatorText (not served by Maven Central): a text indicator
// showing the expand text while its jalousie is closed and the collapse text while it is open.
package com.andreaszeiser.jalousie.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IndicatorText extends TextView implements Indicator {
    private CharSequence expandText;
    private CharSequence collapseText;
    private boolean expanded;

    public IndicatorText(Context context) {
        super(context);
    }

    public IndicatorText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandIndicatorText(String text) {
        expandText = text;
        show();
    }

    public void setCollapseIndicatorText(String text) {
        collapseText = text;
        show();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        show();
    }

    private void show() {
        CharSequence text = expanded ? collapseText : expandText;
        if (text != null) {
            setText(text);
        }
    }
}
