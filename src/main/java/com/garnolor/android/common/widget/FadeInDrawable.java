/*
 * Draws a bitmap stretched over its bounds on top of an optional placeholder, with the bitmap's
 * alpha tied to the time since scheduleFrame was first called. Before that call the progress stays
 * 0, so only the placeholder is visible. Each draw before the fade ends calls scheduleFrame again.
 * scheduleSelf only reaches a host when a Drawable.Callback, normally the view, is set.
 */
package com.garnolor.android.common.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Fades a loaded bitmap in over its placeholder; the placeholder is dropped once the fade is done.
 */
public class FadeInDrawable extends Drawable {

    /**
     * A 300 ms fade redrawn about every 16 ms, roughly 60 frames per second, takes about 19
     * frames.
     */
    private static final long FADE_DURATION_MS = 300;
    private static final long FRAME_MS = 16;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Drawable placeholder;
    /**
     * -1 means the fade has not started. The first scheduleFrame sets it and nothing resets it, so
     * later calls do not restart the fade.
     */
    private long startTime = -1;

    public FadeInDrawable(Drawable placeholder, Bitmap bitmap) {
        this.placeholder = placeholder;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Starts the fade and asks the host view to draw its next frame. */
    public void scheduleFrame() {
        if (startTime < 0) {
            startTime = SystemClock.uptimeMillis();
        }
        scheduleSelf(this::invalidateSelf, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Progress is elapsed time over the duration, capped at 1: 150 ms after the start gives
        // 0.5 and an alpha of (int) 127.5 = 127.
        float progress = startTime < 0 ? 0f
                : Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) FADE_DURATION_MS);
        if (progress < 1f) {
            if (placeholder != null) {
                placeholder.draw(canvas);
            }
            scheduleFrame();
        } else {
            // Once progress reaches 1 the placeholder is released and no further frame is
            // scheduled, so the redraw loop ends.
            placeholder = null;
        }
        paint.setAlpha((int) (255 * progress));
        // A null source rectangle draws the whole bitmap scaled to the bounds.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
