/*
 * Supplies the seven weekday name cells, Monday through Sunday, for the weekday header grid,
 * building a WeekDayView for each position and styling it from the WeekDayStyle and best-fit
 * factor held by the adapter.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridetor.android.toolkit.widget.traveldatecalendar.StringResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StyleResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.model.WeekDayStyle;

public class WeekDayAdapter extends BaseAdapter {

	public Context context;
	/**
	 * Array order sets column order, so position 0 is Monday and 6 is Sunday, and getCount follows
	 * this array's length.
	 */
	public int[] dayNameIds = { StringResources.Calendar_Day_Monday, StringResources.Calendar_Day_Tuesday,
			StringResources.Calendar_Day_Wednesday, StringResources.Calendar_Day_Thursday,
			StringResources.Calendar_Day_Friday, StringResources.Calendar_Day_Saturday, StringResources.Calendar_Day_Sunday };
	/**
	 * -1 selects the default 3.1 divisor in BestFitFontSize.
	 */
	public float bestFitFactor = -1L;
	public WeekDayStyle style;

	public WeekDayAdapter(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context is null");
		}
		this.context = context;
	}

	public void setBestFitFactor(float bestFitFactor) {
		this.bestFitFactor = bestFitFactor;
		// Invalidating makes the grid drop its views and call getView again, so each cell picks up
		// the new factor.
		this.notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return dayNameIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new view is built on every call rather than reusing convertView.
		WeekDayView wView = new WeekDayView(context);

		wView.setBestFitTextSizeFactor(bestFitFactor);

		// A text appearance of 1 means none was given, so the DayHeadline appearance is used
		// instead; setStyle must have run before the grid first asks for views, since style is
		// read here without a check.
		if (style.getTextAppearance() != 1) {
			wView.setWeekDayViewAppearance(style.getTextAppearance());
			wView.setTextSize(style.getTextSize());
		} else {
			wView.setWeekDayViewAppearance(StyleResources.Calendar_TextAppearance_DayHeadline);
			wView.setTextSize(style.getTextSize());
		}

		wView.setWeekDayViewBackground(style.getBackgroundColor());

		wView.setWeekDayText(context.getString(dayNameIds[position]));
		return wView;
	}

	public void setStyle(WeekDayStyle style) {
		this.style = style;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * Disabling every position keeps the day-name cells from being selected or clicked.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

}
