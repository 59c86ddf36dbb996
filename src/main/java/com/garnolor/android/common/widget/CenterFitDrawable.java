/*
 * Wraps one drawable, forwarding drawing, alpha and colour filter to it. Its own work happens on
 * each bounds change, where it works out the centred, shrink-only rectangle the wrapped drawable
 * is drawn in.
 */
package com.garnolor.android.common.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable centred in its bounds, scaled down to fit with its aspect ratio kept and
 * never scaled up.
 */
public class CenterFitDrawable extends Drawable {

    private final Drawable drawable;

    public CenterFitDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size, such as one that reports -1, is stretched over the
        // whole bounds instead.
        if (width <= 0 || height <= 0) {
            drawable.setBounds(bounds);
            return;
        }
        // For example, a 200x100 icon in 100x100 bounds gets a scale of min(1, min(0.5, 1)) = 0.5,
        // so it is drawn at 100x50 with top 25. In 400x400 bounds the scale is capped at 1, so the
        // icon stays 200x100 at left 100, top 150.
        float scale = Math.min(1f, Math.min(bounds.width() / (float) width, bounds.height() / (float) height));
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
