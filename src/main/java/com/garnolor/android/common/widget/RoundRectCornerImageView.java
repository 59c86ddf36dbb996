/*
 * Clips the image's drawing to a rounded rectangle covering the whole view. The radius comes from
 * the cornerRadius attribute, which only the two-argument constructor reads. The other
 * constructors leave it at 0, which clips to a plain rectangle.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnolor.android.common_ui.Styleables;

public class RoundRectCornerImageView extends AppCompatImageView {

	public float cornerRadius;
	public Path clipPath;
	public RectF bounds;

	public RoundRectCornerImageView(Context context) {
		super(context);
		initPaths();
	}

	public RoundRectCornerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleables.RoundRectCornerImageView, 0, 0);
		try {
			cornerRadius = a.getDimension(
					Styleables.RoundRectCornerImageView_cornerRadius, 0.0f);
		} finally {
			a.recycle();
		}

		initPaths();
	}

	public RoundRectCornerImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initPaths();
	}

	public final void initPaths() {
		clipPath = new Path();
		bounds = new RectF();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The clip is rebuilt on each draw so it follows the current size, reusing the Path and
		// RectF from initPaths rather than allocating them per frame.
		bounds.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(bounds, cornerRadius, cornerRadius,
				Path.Direction.CW);

		canvas.clipPath(clipPath);

		// The clip is set before the superclass draws, so the image itself is cut off at the
		// corners.
		super.onDraw(canvas);
	}
}
