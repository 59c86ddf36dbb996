/*
 * Finds the weekday GridView under a root, attaches a WeekDayAdapter to it and pushes best-fit
 * factor and WeekDayStyle changes into that adapter; CalendarController reads the grid's measured
 * height to place its key cap.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.IdResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.model.WeekDayStyle;

public class WeekDayGridController {

	public GridView gridView;

	public float bestFitFactor = -1l;

	public WeekDayAdapter adapter;

	public Context context;

	public WeekDayGridController(Context context, View root) {
		if (context == null || root == null) {
			throw new IllegalArgumentException("Context or root view is null");
		}

		this.context = context;
		bindGrid(root);
	}

	public int getGridHeight() {
		if (gridView != null) {
			return gridView.getMeasuredHeight();
		}
		return 0;
	}

	/**
	 * The root must contain the weekday grid id, since setAdapter is called on the result
	 * unchecked; the new adapter starts with the factor stored at that moment.
	 */
	public final void bindGrid(View root) {
		gridView = (GridView) root.findViewById(IdResources.weekday_gridview);

		adapter = new WeekDayAdapter(context);
		adapter.setBestFitFactor(bestFitFactor);
		gridView.setAdapter(adapter);
	}

	public void setBestFitFactor(float fac) {
		this.bestFitFactor = fac;
		// pass the bestFitFactor to the adapter
		if (adapter != null) {
			adapter.setBestFitFactor(fac);
		}
	}

	public final void setGridBackground(int color) {
		/* set background only if valid */
		if ((gridView != null) && (color != 1)) {
			gridView.setBackgroundColor(color);
		}
	}

	public void applyWeekDayStyle(WeekDayStyle style) {
		if (style != null) {
			setGridBackground(style.getBackgroundColor());
			/* the style is applied through the WeekDayAdapter */
			adapter.setStyle(style);
			// Notifying makes the grid rebuild its cells with the new style.
			adapter.notifyDataSetChanged();
		}

	}

}
