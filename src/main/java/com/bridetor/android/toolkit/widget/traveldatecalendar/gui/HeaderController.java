/*
 * Wraps the header view found under the given root, forwards arrival, departure and nights text
 * and style values to it, and reports its position and size, which CalendarController uses to
 * place the key cap. Every method checks the header for null, so a root without that view leaves
 * the text and style calls doing nothing and the geometry getters returning 0 or null.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.view.View;
import android.view.ViewGroup;

import com.bridetor.android.toolkit.widget.traveldatecalendar.IdResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.model.HeaderStyle;

public class HeaderController {

	public HeaderView header;

	public HeaderController(View root) {
		bindHeader(root);
	}

	public ViewGroup.LayoutParams getHeaderLayoutParams() {
		if (header != null)
			return header.getLayoutParams();
		return null;
	}

	public int getHeaderLeft() {

		if (header != null)
			return header.getLeft();

		return 0;
	}

	/**
	 * Measured height and width stay 0 until the header has gone through a measure pass, so
	 * callers before the first layout get 0.
	 */
	public int getHeaderHeight() {

		if (header != null)
			return header.getMeasuredHeight();

		return 0;
	}

	public int getHeaderWidth() {

		if (header != null)
			return header.getMeasuredWidth();

		return 0;
	}

	public int getHeaderTop() {

		if (header != null)
			return header.getTop();

		return 0;
	}

	/**
	 * Rebinding replaces the header reference; findViewById yields null when the root lacks the
	 * id, which each other method checks for.
	 */
	public final void bindHeader(View root) {

		header = (HeaderView) root.findViewById(IdResources.calendar_header_container);

	}

	public void setArrivalText(String text) {

		if (header != null) {
			header.setArrivalText(text);
		}

	}

	public void setDepartureText(String text) {

		if (header != null) {
			header.setDepartureText(text);
		}
	}

	public void setSelectedNightsText(String text) {

		if (header != null) {

			header.setSelectedNightsText(text);
		}
	}

	/**
	 * headerStyle is read without a null check, so it must be non-null whenever a header is bound.
	 */
	public void applyHeaderStyle(HeaderStyle headerStyle) {

		if (header != null) {
			header.setDepartureVisible(headerStyle.isDepartureVisible());
			header.setArrivalVisible(headerStyle.isArrivalVisible());
			header.setNightsVisible(headerStyle.isNightsVisible());

			header.setArrivalTextAppearance(headerStyle.getArrivalTextAppearance());
			header.setDepartureTextAppearance(headerStyle.getDepartureTextAppearance());

			header.setHeaderBackgroundColor(headerStyle.getHeaderBackgroundColor());
			header.setSelectedNightsTextAppearance(headerStyle.getSelectedNightsTextAppearance());

			header.setSeperatorBackgroundColor(headerStyle.getSeperatorBackgroundColor());

		}

	}
}
