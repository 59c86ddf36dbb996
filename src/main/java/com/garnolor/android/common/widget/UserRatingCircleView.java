/*
 * Keeps rating, the number printed in the middle, and shownRating, which sets how far the arc is
 * filled. With animation, shownRating climbs from 0 while the text shows the final value at once.
 * onDraw draws the full grey ring, then the coloured arc from the top clockwise, then the text,
 * inside the square of the shorter side anchored at the top-left.
 */
package com.garnolor.android.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.R;

import java.util.Locale;

/**
 * A user rating from 0 to 10: a ring filled in proportion to the rating with the value in its middle.
 */
public class UserRatingCircleView extends View {

    private static final float MAX_RATING = 10f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double rating;
    private float shownRating;

    public UserRatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels in pixels, e.g. 6px at density 2.
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));
        // The arc copies the ring's style and stroke width; only its colour differs.
        arcPaint.set(ringPaint);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.hrs_blue));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.hrs_blue));
    }

    public void setRatingValue(double rating) {
        setRatingValue(rating, false);
    }

    public void setRatingValue(Double rating, boolean animate) {
        // A null rating is treated as 0.
        this.rating = rating == null ? 0 : rating;
        if (animate) {
            // Runs with ValueAnimator's default duration and interpolator.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) this.rating);
            animator.addUpdateListener(a -> {
                shownRating = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownRating = (float) this.rating;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by the full stroke width, e.g. a 6px stroke in a 60px view gives an
        // oval from 6 to 54.
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(oval, ringPaint);
        // -90 degrees starts at twelve o'clock and the sweep runs clockwise: 7.5 sweeps 270
        // degrees, and anything above 10 fills the ring.
        canvas.drawArc(oval, -90f, 360f * Math.min(shownRating, MAX_RATING) / MAX_RATING, false, arcPaint);
        textPaint.setTextSize(size / 3f);
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // oval's centre.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // One decimal in the default locale, so 7.5 may show as "7,5"; the text uses rating, not
        // the animated value.
        canvas.drawText(String.format(Locale.getDefault(), "%.1f", rating), oval.centerX(), y, textPaint);
    }
}
