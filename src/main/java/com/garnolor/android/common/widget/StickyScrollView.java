/*
 * ScrollView that pins one descendant, named by the stickyHeader attribute, to the top once
 * scrolling passes it. initAttributes registers a global layout listener that finds that view and
 * records its unscrolled top. onScrollChanged then shifts it by translation, and
 * computeScrollDeltaToGetChildRectOnScreen scrolls further so that content brought on screen is
 * not left under it. Without the attribute, or with the one-argument constructor, stickyView stays
 * null and only ScrollView's behaviour remains.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import com.garnolor.android.common_ui.R;

public class StickyScrollView extends ScrollView {
    public View stickyView;
    /**
     * Layout top of the sticky view, re-read on each global layout.
     */
    public int stickyTop;

    /**
     * Reused buffer so no Rect is allocated per call.
     */
    public Rect hitRect = new Rect();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        int scroll = super.computeScrollDeltaToGetChildRectOnScreen(rect);

        if (stickyView != null && stickyView.getVisibility() == View.VISIBLE) {
            stickyView.getHitRect(hitRect);

            // Example: sticky hit rect bottom 120 and requested rect top 80 give an overlap of 40,
            // capped at the sticky view's height, so the scroll is 40 px less.
            if (hitRect.bottom > rect.top) {
                int stickyViewOverlap = hitRect.bottom - rect.top;
                stickyViewOverlap = Math.min(stickyViewOverlap, stickyView.getHeight());
                scroll -= stickyViewOverlap;
            }
        }

        return scroll;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (stickyView != null) {
            // Example: stickyTop 200 and scroll y 350 give a translation of 150, holding the view
            // at the top edge; at y 200 or less it sits in its normal place.
            if (y <= stickyTop) {
                stickyView.setTranslationY(0);
            } else {
                stickyView.setTranslationY(y - stickyTop);
            }
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.StickyScrollView);
        final int stickId = a.getResourceId(R.styleable.StickyScrollView_stickyHeader, 0);
        a.recycle();

        // 0 means the attribute was not set. The listener runs on every global layout, so
        // stickyTop follows layout changes.
        if (stickId != ResourcesCompat.ID_NULL) {
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(() -> updateStickyView(stickId));
        }
    }

    private void updateStickyView(int stickyId) {
        stickyView = findViewById(stickyId);
        if (stickyView != null) {
            stickyTop = stickyView.getTop();
        }
    }
}
