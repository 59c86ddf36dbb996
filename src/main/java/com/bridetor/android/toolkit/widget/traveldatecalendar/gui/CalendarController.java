package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bridetor.android.toolkit.widget.traveldatecalendar.IdResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StringResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.util.DateUtils2;

import java.util.Calendar;

/**
 * Wires a CalendarView to the key cap popup, the header and the week day grid.
 */
public class CalendarController {

	/**
	 * The calendar view on which this controller operates
	 */
	public CalendarView calendarView;

	/**
	 * The keyCapView to show the date of the selected date in
	 */
	public KeyCapView keyCapView;

	public Context context;

	public final View anchorView;

	public WeekDayGridController gridController;

	public HeaderController headerController;

	public CalendarView.DateChangeListener dateChangeListener = new CalendarView.DateChangeListener() {

		@Override
		public void onDatesChanged(Calendar startDate, Calendar endDate) {

			// Until setHeaderController is called, date changes are not shown anywhere.
			if (headerController == null)
				return;

			if (startDate != null) {
				String dateText = DateUtils2.formatDate(context, startDate.getTime());
				headerController.setArrivalText(dateText);
			}

			// A null end date resets the departure to " -" and clears the nights text.
			if (endDate != null) {
				String dateText = DateUtils2.formatDate(context, endDate.getTime());
				headerController.setDepartureText(dateText);

				int nights = DateUtils2.daysBetween(startDate, endDate);
				showNightsText(nights);

			} else {
				headerController.setDepartureText(" -");
				showNightsText(0);
			}

		}
	};

	/**
	 * Construct a new CalendarController to operate on the given view
	 * 
	 * @param view
	 *            A CalendarView to register as the CalendarView to configure
	 */
	public CalendarController(Context context, CalendarView view, View root) {
		this.context = context;
		this.calendarView = view;
		anchorView = root;

		if (this.calendarView == null || context == null) {
			throw new IllegalArgumentException("Calendar is null");
		}

		// The root must contain a ViewGroup with id calendar_wrapper, and the calendar view is
		// added to it here.
		ViewGroup rootView = (ViewGroup) root.findViewById(IdResources.calendar_wrapper);
		rootView.addView(calendarView);

		// attach the components to the calendarview
		bindCalendar(root);

	}

	/* allows to access the calendarView */
	public CalendarView getCalendarView() {
		return calendarView;
	}

	public Calendar getSelectionDate() {
		if (calendarView != null) {
			return calendarView.getCurrentSelectionDate();
		}
		return null;
	}

	public Calendar getEndDate() {
		if (calendarView != null) {
			return calendarView.getEndDate();
		}
		return null;
	}

	public DayView getEndDateDayView() {

		if (calendarView != null)
			return calendarView.getEndDateDayView();

		return null;
	}

	public Calendar getStartDate() {
		if (calendarView != null) {
			return calendarView.getStartDate();
		}
		return null;
	}

	/**
	 * Binds all the components to the CalendarView
	 * 
	 * @param root
	 */
	public final void bindCalendar(View root) {
		// bind the keyCapView to the calendar
		bindKeyCap(root);

		calendarView.addDateChangeListener(dateChangeListener);

		// register a callback to position the keyCapView
		calendarView.setOnCalendarDayViewTouchListener(new CalendarView.DayViewTouchListener() {

			// Needs keyCapView and gridController, so setGridController must be called before the
			// first touch.
			@Override
			public void onDayViewTouched(DayView dayView) {

				// set the dayText of the keyCapView to the date of the
				// DayView

				if (dayView.getDate() != null)
					keyCapView.setDayText(String.valueOf(dayView.getDate().get(Calendar.DATE)));

				// calculate the x-coordinate on which the keyCapView
				// should be displayed
				int x = dayView.getLeft() + dayView.getMeasuredWidth() / 2 - keyCapView.getMeasuredWidth() / 2;

				// calculate the y-coordinate on which the keyCapView
				// should be displayed
				int y = dayView.getTop() - keyCapView.getMeasuredHeight() + gridController.getGridHeight()
						- calendarView.getScrollY();

				// x centers the key cap over the day. For example, a left of 200, a day width of
				// 60 and a cap width of 80 give 190. y puts the cap's bottom at the day's top,
				// shifted down by the grid height and corrected for scrolling.
				positionKeyCapView(x, y);

				// show the keyCapView on the calculated coordinates
				keyCapView.invalidate();
				keyCapView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onTouchReleased() {
				// INVISIBLE rather than GONE keeps the view measured, so its size is available for
				// the next positioning.
				keyCapView.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Binds the keyCapView to this CalendarView
	 * 
	 * @param root
	 */
	public final void bindKeyCap(View root) {
		// find the keyCap for the current view
		keyCapView = (KeyCapView) root.findViewById(IdResources.key_cap);
		// initialize the text view of the keyCapView with all the styled
		// attributes
		if (keyCapView != null) {
			// Skipped when the root has no key_cap view, and then keyCapView stays null.
			keyCapView.initTextView(calendarView.getCalendarStyledAttributes());
		}
	}

	/**
	 * Sets a new calendar starting from the given date
	 * 
	 * @param date
	 */
	public void setStartDate(Calendar date) {
		calendarView.setCalendarStartDate(date);
		// Removed before bindCalendar adds it again, so rebinding does not leave it registered
		// twice.
		calendarView.removeDateChangeListener(dateChangeListener);
		bindCalendar(anchorView);
	}

	public void setDates(Calendar startDate, Calendar endDate, boolean setDates) {
		if (calendarView != null) {
			calendarView.setDates(startDate, endDate, setDates);
		}
	}

	public void setDayTextAdapter(CalendarLayout.DayTextAdapter dayTextAdapter) {
		calendarView.setDayTextAdapter(dayTextAdapter);
		calendarView.removeDateChangeListener(dateChangeListener);
		bindCalendar(anchorView);
	}

	public void setGridController(WeekDayGridController gridController) {
		this.gridController = gridController;
	}

	public void setHeaderController(HeaderController headerController) {
		this.headerController = headerController;
	}

	/**
	 * Both params refer to the same LayoutParams object. In portrait the header is above the grid,
	 * so its top, height and bottom margin are added to y. In landscape x is offset by the header
	 * width minus its left. The header's layout params must be MarginLayoutParams.
	 */
	public final void positionKeyCapView(int x, int y) {

		boolean isLandscape = DateUtils2.isLandscape(context);
		if (!isLandscape) {
			RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) keyCapView.getLayoutParams();
			RelativeLayout.LayoutParams lparams2 = (RelativeLayout.LayoutParams) keyCapView.getLayoutParams();

			lparams.leftMargin = x;
			lparams2.topMargin = y + headerController.getHeaderTop() + headerController.getHeaderHeight()
					+ ((ViewGroup.MarginLayoutParams) headerController.getHeaderLayoutParams()).bottomMargin;
		} else {
			RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) keyCapView.getLayoutParams();
			RelativeLayout.LayoutParams lparams2 = (RelativeLayout.LayoutParams) keyCapView.getLayoutParams();

			lparams.leftMargin = x - headerController.getHeaderLeft() + headerController.getHeaderWidth();
			lparams2.topMargin = y;
		}
	}

	public void setMonthTextAdapter(CalendarLayout.MonthTextAdapter monthTextAdapter) {
		calendarView.setMonthTextAdapter(monthTextAdapter);
		calendarView.removeDateChangeListener(dateChangeListener);
		bindCalendar(anchorView);
	}

	public final void showNightsText(int nights) {
		// 0 clears the text. Any other value below 2, negatives included, shows the singular form
		// with a count of 1.
		if (nights == 0) {
			headerController.setSelectedNightsText("");
		} else if (nights < 2) {
			int nightCount = 1;
			headerController.setSelectedNightsText(context.getResources().getString(StringResources.Calendar_Night, nightCount));
		} else {
			headerController.setSelectedNightsText(context.getResources().getString(StringResources.Calendar_Nights, nights));
		}
	}

	public void setPreSelectedCallback(CalendarView.PreSelectedCallback callback) {
		if (calendarView != null) {
			calendarView.setPreDateSelectedCalendarInitCallback(callback);
		}
	}
}
