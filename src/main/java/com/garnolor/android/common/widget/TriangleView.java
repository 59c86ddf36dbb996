/*
 * Fills a right triangle covering half the view in triangleColor, with its corner chosen by the
 * triangleDirection attribute. onSizeChanged rebuilds the path from the current width and height
 * and onDraw paints it, so nothing is drawn before the first size change. The one-argument
 * constructor skips attribute reading, which leaves direction 0 and color 0, a fully transparent
 * value.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garnolor.android.common_ui.R;

public class TriangleView extends View {
    /**
     * Shared Paint; color and style are set again on every draw.
     */
    public Paint paint = new Paint();
    public Path trianglePath;
    /**
     * Values 1 to 3 pick a specific corner; 0 and every other value use the default path.
     */
    public int direction;
    public int color;

    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.TriangleView, defStyle, 0);

        try {
            direction = a.getInteger(R.styleable.TriangleView_triangleDirection, 0);
            // Black unless the attribute is set.
            color = a.getColor(R.styleable.TriangleView_triangleColor, Color.BLACK);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (trianglePath != null) {
            paint.setColor(color);
            // FILL_AND_STROKE paints the interior as well as the outline.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(trianglePath, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Each case visits three corners of the w by h box and returns to the start, putting the
        // right angle at the corner shared by its two edges. Example: direction 1 on a 100 by 50
        // view uses (100,0), (100,50) and (0,50), filling the bottom-right half.
        switch (direction) {
            // top right > bottom right > bottom left
            case 1:
                trianglePath = new Path();
                trianglePath.moveTo(w, 0);
                trianglePath.lineTo(w, h);
                trianglePath.lineTo(0, h);
                trianglePath.lineTo(w, 0);
                break;

            // bottom left > bottom right > top left
            case 2:
                trianglePath = new Path();
                trianglePath.moveTo(0, h);
                trianglePath.lineTo(w, h);
                trianglePath.lineTo(0, 0);
                trianglePath.lineTo(0, h);
                break;

            // top left > top right > bottom left
            case 3:
                trianglePath = new Path();
                trianglePath.moveTo(0, 0);
                trianglePath.lineTo(w, 0);
                trianglePath.lineTo(0, h);
                trianglePath.lineTo(0, 0);
                break;

            // top left > top right > bottom right
            default:
                trianglePath = new Path();
                trianglePath.moveTo(0, 0);
                trianglePath.lineTo(w, 0);
                trianglePath.lineTo(w, h);
                trianglePath.lineTo(0, 0);
        }
    }
}
