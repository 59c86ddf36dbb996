package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

/**
 * Styling hooks for a month view's background color and text appearance.
 */
public interface MonthViewStyler {

	/**
	 * Style the MonthView background
	 * 
	 * @param color
	 */
	public void setMonthViewBackground(int color);

	/**
	 * Style the MonthView Appearance
	 * 
	 * @param appearance
	 */
	public void setMonthViewAppearance(int appearance);

}
