/*
 * Shows a rating on a 0 to 10 scale as a progress bar plus a number. The two child views are
 * looked up in onFinishInflate, which runs only when the view is inflated from XML, so setRating
 * depends on that having happened.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnolor.android.common_ui.Ids;
import com.garnolor.android.common_ui.Layouts;

import java.text.DecimalFormat;

public class RatingViewWithText extends LinearLayout {

	public ProgressBar progressBar;

	public TextView ratingText;

	/**
	 * Becomes true after a rating above 0 and up to 10 is shown, and false after a negative one. A
	 * rating of 0 or above 10 changes nothing, not even this flag.
	 */
	public boolean hasRating = false;

	public RatingViewWithText(Context context) {
		super(context);
		initView();
	}

	public RatingViewWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		}

	public RatingViewWithText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public final void initView() {
		setGravity(Gravity.CENTER_VERTICAL);
		LayoutInflater.from(getContext()).inflate(Layouts.rating_balken, this);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		progressBar = (ProgressBar) findViewById(Ids.progressbar);
		ratingText = (TextView) findViewById(Ids.textPart);

		if (this.isInEditMode()) {
			setRating(10.0f);
		}
	}

	public void setRating(int rating) {
		if (rating > 0 && (float)rating <= 10.0f) {
			hasRating = true;

			// Scales the rating to 0–100 progress, e.g. 8 gives 80; the text shows the plain
			// integer.
			progressBar.setProgress((int) ((float)rating * 100.0f / 10.0f));
			ratingText.setText(String.valueOf(rating));
		} else if (rating < 0) {
			hasRating = false;
		}
	}

	public void setRating(float rating) {
		if (rating > 0 && rating <= 10.0f) {
			hasRating = true;

			progressBar.setProgress((int) (rating * 100.0f / 10.0f));
			// Formats with one decimal place and grouping, using the default locale's separators,
			// e.g. 7.5 shows as "7.5" or "7,5".
			DecimalFormat format = new DecimalFormat(",##0.0");
			ratingText.setText(format.format(rating));
		} else if (rating < 0) {
			hasRating = false;
		}
	}

}
