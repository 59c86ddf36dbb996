/*
 * Acts on each line through both span interfaces. chooseHeight gives the line exactly the given
 * height above the baseline and none below. drawBackground then fills that line box with the paint
 * the layout passes in.
 */
package com.garnolor.android.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;
import android.text.style.LineHeightSpan;

/**
 * Turns its paragraph into a horizontal divider line of the given height in the text colour.
 */
public class DividerSpan implements LineHeightSpan, LineBackgroundSpan {

    private final int height;

    public DividerSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
            Paint.FontMetricsInt fm) {
        // With ascent and top at -height and descent and bottom at 0, the line box is height
        // pixels tall whatever the font size, e.g. 2 gives a 2-pixel rule.
        fm.ascent = fm.top = -height;
        fm.descent = fm.bottom = 0;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
            int bottom, CharSequence text, int start, int end, int lineNumber) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
