/*
 * Shows one centered weekday label inside a frame, whose font size is picked on each measure from
 * the dynamic font size array through BestFitFontSize so the text fits the column width. init sets
 * defaults, the adapter then applies appearance, explicit size, background and text, and onMeasure
 * overrides the size again whenever a dynamic size fits.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.ArrayResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.ColorResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.DimenResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StyleResources;

public class WeekDayView extends FrameLayout {

	public TextView textView;
	public float bestFitTextSizeFactor = -1L;

	public WeekDayView(Context context) {
		this(context, null);
	}

	public WeekDayView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WeekDayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@SuppressLint("NewApi")
	public final void init(Context context) {

		setBackgroundColor(getResources().getColor(ColorResources.cal_header));

		textView = new TextView(getContext());
		// set text to be centered in the view
		textView.setGravity(Gravity.CENTER);
		// apply the style to the text view
		textView.setTextAppearance(getContext(), StyleResources.Calendar_TextAppearance_Medium_Fixed_Grey);
		// When the dynamic size array has entries the size is left for onMeasure to choose;
		// otherwise the fixed big day-text dimension applies.
		TypedArray dynamicFonts = getResources().obtainTypedArray(ArrayResources.calendar_dynamic_font_sizes);
		if (dynamicFonts != null && dynamicFonts.length() > 0) {
			textView.setTextSize(0);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.cal_day_text_big));
		}
		dynamicFonts.recycle();

		LayoutParams lps = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// 6 dp of top and bottom padding, converted to pixels for the display density.
		textView.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
				.getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
				.getDisplayMetrics()));
		addView(textView, lps);
	}

	public TextView getText() {
		return textView;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// update the font size based on the measured width
		int bestFitTextSize = BestFitFontSize.computeBestFitTextSize(getResources(), getMeasuredWidth() * 7,
				bestFitTextSizeFactor);
		// -1 means the array is empty or no entry is small enough, so the current size stays;
		// otherwise the view is measured again so its height matches the new text.
		if (bestFitTextSize != -1) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bestFitTextSize);

			// re-measure
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setBestFitTextSizeFactor(float bestFitTextSizeFactor) {
		this.bestFitTextSizeFactor = bestFitTextSizeFactor;
		requestLayout();
	}

	/**
	 * dimen is a dimension resource id with 1 meaning none; a later onMeasure that finds a fitting
	 * dynamic size replaces this size.
	 */
	public void setTextSize(int dimen) {
		if ((textView != null) && (dimen != 1))
			this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimen));
	}

	/* generically set the text */
	@SuppressLint({ "DefaultLocale", "NewApi" })
	public void setWeekDayText(String text) {
		if (textView != null) {
			textView.setText(text);
		}
	}

	public void setWeekDayViewAppearance(int resId) {
		// A resource id of 1 is skipped; the adapter calls setTextSize after this so its size is
		// not replaced by the appearance.
		if (resId != 1) {
			textView.setTextAppearance(getContext(), resId);
			invalidate();
		}
	}

	public void setWeekDayViewBackground(int color) {
		// A color of 1 falls back to white rather than keeping the cal_header color set in init.
		if (color != 1) {
			this.setBackgroundColor(color);
		} else {
			this.setBackgroundColor(Color.WHITE);
		}
		invalidate();
	}

}
