/*
 * Declares the styling setters a header view takes: text appearance resources, visibility of
 * arrival, departure and nights, and two colors.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

public interface HeaderStyler {

	void setArrivalTextAppearance(int resId);

	void setArrivalVisible(boolean visible);

	void setDepartureTextAppearance(int resId);

	void setDepartureVisible(boolean visible);

	void setHeaderBackgroundColor(int color);

	void setNightsVisible(boolean show);

	void setSelectedNightsTextAppearance(int resId);

	void setSeperatorBackgroundColor(int color);

}
