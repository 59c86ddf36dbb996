// Stand-in for the Jalousie library's RelativeLayoutIndicator (not served by Maven Central): a
// RelativeLayout indicator, selected (with its children) while its jalousie is open.
package com.andreaszeiser.jalousie.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutIndicator extends RelativeLayout implements Indicator {
    public RelativeLayoutIndicator(Context context) {
        super(context);
    }

    public RelativeLayoutIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setExpanded(boolean expanded) {
        setSelected(expanded);
    }
}
