/*
 * Reserves marginWidth plus gap on every line of its paragraph and writes "number." with the
 * layout's paint, at the baseline, only on the line where the span starts.
 */
package com.garnolor.android.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Writes "number." in the leading margin of its paragraph's first line; the text starts after the
 * margin width plus the gap.
 */
public class NumberedBulletSpan implements LeadingMarginSpan {

    private final float marginWidth;
    private final float gap;
    private final int number;

    public NumberedBulletSpan(float marginWidth, float gap, int number) {
        this.marginWidth = marginWidth;
        this.gap = gap;
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The floats are summed before truncation, e.g. 20.6 + 8.6 = 29.2 gives 29.
        return (int) (marginWidth + gap);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // Called for each line the span covers; only the line at the span's start gets the label.
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = number + ".";
        // In right-to-left text x is the right edge, so the label is shifted left by its measured
        // width.
        float left = dir > 0 ? x : x - p.measureText(label);
        c.drawText(label, left, baseline, p);
    }
}
