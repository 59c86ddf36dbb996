/*
 * Reserves the icon's intrinsic width plus the gap as margin on every line of its paragraph, but
 * paints the icon only on the line where the span begins.
 */
package com.garnolor.android.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Draws a check icon before the first line of its paragraph, followed by a gap of the given width.
 */
public class CheckIconSpan implements LeadingMarginSpan {

    private final int gapWidth;
    private final Drawable icon;

    public CheckIconSpan(int gapWidth, Drawable icon) {
        this.gapWidth = gapWidth;
        this.icon = icon;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first and later lines get the same margin, so wrapped lines stay aligned with the
        // text rather than the icon; a 24px icon with an 8px gap gives 32px.
        return icon.getIntrinsicWidth() + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        // The layout calls this for every line the span covers, so only the line whose start
        // matches the span start gets the icon; text must be Spanned for the cast.
        if (((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        // In right-to-left text x is the margin's right edge, so the icon is moved left by its
        // width.
        int left = dir > 0 ? x : x - width;
        int iconTop = top + (bottom - top - height) / 2;
        icon.setBounds(left, iconTop, left + width, iconTop + height);
        icon.draw(c);
    }
}
