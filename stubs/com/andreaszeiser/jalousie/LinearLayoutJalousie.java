// Stand-in for the Jalousie library (com.andreaszeiser.jalousie, expandable layout sections), which no
// registry here serves: only the members the app calls.
package com.andreaszeiser.jalousie;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A vertical section that is shown when open and gone when closed; it starts open. */
public class LinearLayoutJalousie extends LinearLayout {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;

    private final List<JalousieListener> listeners = new ArrayList<>();
    private boolean expanded = true;

    public LinearLayoutJalousie(Context context) {
        this(context, null);
    }

    public LinearLayoutJalousie(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animated) {
        change(true);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animated) {
        change(false);
    }

    private void change(boolean open) {
        int state = open ? STATE_OPEN : STATE_CLOSED;
        for (JalousieListener listener : new ArrayList<>(listeners)) {
            listener.onActionStart(state, 0);
        }
        expanded = open;
        setVisibility(open ? VISIBLE : GONE);
        for (JalousieListener listener : new ArrayList<>(listeners)) {
            listener.onActionEnd(state);
        }
    }

    public void addJalousieListener(JalousieListener listener) {
        listeners.add(listener);
    }

    public void forceRelayout() {
        requestLayout();
    }

    /** Once opened, scrolls the containers of scrollParent so that content shows from offset down. */
    public void addDefaultScrollToContentJalousieListener(final View scrollParent, final View content, final int offset) {
        addJalousieListener(new JalousieListener() {
            @Override
            public void onActionStart(int toState, int duration) {
            }

            @Override
            public void onActionEnd(int state) {
                if (state == STATE_OPEN) {
                    scrollParent.post(() -> content.requestRectangleOnScreen(
                            new Rect(0, offset, content.getWidth(), content.getHeight())));
                }
            }
        });
    }
}
