/*
 * Orders Calendars by calendar date only, comparing year, then month, then day of month; the time
 * of day is ignored, so two instants on the same day compare equal.
 */
package com.garnolor.android.common.domainutil;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Comparator for dates
 *
 */
public class CalendarDateComparator implements Comparator<Calendar> {
	@Override
	public int compare(Calendar lhs, Calendar rhs) {
		// compare year
		if(lhs.get(Calendar.YEAR) != rhs.get(Calendar.YEAR)) {
			return lhs.get(Calendar.YEAR) - rhs.get(Calendar.YEAR);
		}
		// compare month
		else if(lhs.get(Calendar.MONTH) != rhs.get(Calendar.MONTH)) {
			return lhs.get(Calendar.MONTH) - rhs.get(Calendar.MONTH);
		}
		// compare day
		else {
			return lhs.get(Calendar.DAY_OF_MONTH) - rhs.get(Calendar.DAY_OF_MONTH);
		}
	}
}
