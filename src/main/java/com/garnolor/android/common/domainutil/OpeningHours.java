/*
 * Builds reception and opening-time text for hotel details from time strings. isTwentyFourHours
 * reads "HH:mm" times and treats an equal start and end as open all day. formatTime reads
 * "HH:mm:ss" and renders it in the device's time format. getOpeningHoursText reduces
 * ReceptionTimes to an all-day label, a lowercase see-details hint or null. buildOpeningTimesText
 * and appendReservationTimes join times and local-time notes into one string.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.model.reservation.ReceptionTimes;
import com.garnolor.android.common.util.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class OpeningHours {

	/**
	 * The open-24-hours text is returned only when both the first weekday pair and the first
	 * weekend pair are filled and each has an equal start and end. Otherwise any filled pair,
	 * including the second pairs, gives the lowercase see-details string, and no filled pair gives
	 * null. A null times argument also gives null.
	 */
	public static String getOpeningHoursText(final Context context, final ReceptionTimes times) {

		if (times == null) {
			return null;
		}

		boolean allDay1 = false, allDay2 = false, allDay = false;
		boolean hasTimes1 = false, hasTimes2 = false;

		if (!CommonUtils.isEmptyText(times.getReception1From()) && !CommonUtils.isEmptyText(times.getReception1To())) {
			allDay1 = isTwentyFourHours(times.getReception1From(), times.getReception1To());
			hasTimes1 = true;
		}

		if (!CommonUtils.isEmptyText(times.getReceptionWeekend1From()) && !CommonUtils.isEmptyText(times.getReceptionWeekend1To())) {
			allDay2 = isTwentyFourHours(times.getReceptionWeekend1From(), times.getReceptionWeekend1To());
			hasTimes2 = true;
		}

		if (allDay1 && allDay2) {
			allDay = true;
		}

		if (allDay) {
			return context.getString(StringResources.Hotel_Detail_Open24Hours);
		} else {
			String openText = null;
			boolean open1 = !CommonUtils.isEmptyText(times.getReception2From()) && !CommonUtils.isEmptyText(times.getReception2To());
			boolean open2 = !CommonUtils.isEmptyText(times.getReceptionWeekend2From()) && !CommonUtils.isEmptyText(times.getReceptionWeekend2To());
			if (hasTimes1 || hasTimes2 || open1 || open2) {
				openText = context.getString(StringResources.Hotel_Detail_Offer_Breakfast_SeeDetails).toLowerCase(Locale.getDefault());
			}

			return openText;
		}
	}

	/**
	 * Starts from translationYes. When st1 and et1 are both set, the local-clock text with st and
	 * et is appended only if st1 and et1differ. When either of them is empty, the reservation-time
	 * text with st and et is appended, followed by the local-time label in parentheses. st1 and
	 * et1 choose the form, while st and et fill it.
	 */
	public static String appendReservationTimes(String translationYes, Context context, String st, String et,
												 String st1,
												 String et1) {
		final StringBuilder sb = new StringBuilder(translationYes);
		if (!TextUtils.isEmpty(st1) && !TextUtils.isEmpty(et1)) {
			if (!isTwentyFourHours(st1, et1)) {
				sb.append(" " + context.getString(StringResources.Hotel_Detail_Info_Local_Clock,
																					formatTime(st, context),
																					formatTime(et, context)));
			}
		} else {
			sb.append(" " + context.getString(StringResources.Hotel_Detail_Info_Reservation_Time, formatTime(st, context), formatTime(et, context)));
			sb.append(" (");
			sb.append(context.getString(StringResources.Hotel_Detail_Info_Local_Time));
			sb.append(")");
		}
		return sb.toString();
	}

	/**
	 * Starts from initialText. A filled reservation pair adds translationYes, a line break, and
	 * then either the open-24-hours text or the times. A filled local-clock pair then adds a
	 * separator, or translationYes and a break when the reservation pair is missing. It then adds
	 * either the open-24-hours text, unless that text is already present, or the times with a
	 * local-time note.
	 */
	public static String buildOpeningTimesText(String translationYes, String initialText, Context context,
											   String reservationStartTime,
											   String reservationEndTime, String startLocalClock, String endLocalClock) {
		StringBuilder openingTimesText = new StringBuilder(initialText);

		if (!TextUtils.isEmpty(reservationStartTime) && !TextUtils.isEmpty(reservationEndTime)) {
			openingTimesText.append(translationYes);
			openingTimesText.append("\n");
			if (isTwentyFourHours(reservationStartTime, reservationEndTime)) {
				openingTimesText.append(context.getString(StringResources.Hotel_Detail_Open24Hours));
				openingTimesText.append("\n");
			} else {
				// The local-clock pair is passed along as well, so a 24-hour local clock
				// suppresses the reservation times here.
				openingTimesText = new StringBuilder(appendReservationTimes(openingTimesText.toString(), context,
																																		reservationStartTime,
																																		reservationEndTime, startLocalClock,
																																		endLocalClock));
			}
		}

		if (!TextUtils.isEmpty(startLocalClock) && !TextUtils.isEmpty(endLocalClock)) {
			if (!(TextUtils.isEmpty(reservationStartTime) || TextUtils.isEmpty(reservationEndTime))) {
				openingTimesText.append(System.getProperty("line.separator"));
			} else {
				openingTimesText.append(translationYes);
				openingTimesText.append("\n");
			}
			if (isTwentyFourHours(startLocalClock, endLocalClock)) {
				// Only add Open 24 Hours if it's not already been added
				if (!openingTimesText.toString().contains(context.getString(StringResources.Hotel_Detail_Open24Hours))) {
					openingTimesText.append(context.getString(StringResources.Hotel_Detail_Open24Hours));
				}
			} else {
				openingTimesText.append("" + context.getString(StringResources.Hotel_Detail_Info_Reservation_Time,
																							 formatTime(startLocalClock, context),
																							 formatTime(endLocalClock, context)));
				openingTimesText.append(" (");
				openingTimesText.append(context.getString(StringResources.Hotel_Detail_Info_Local_Time));
				openingTimesText.append(")");
			}
		}

		// One left-to-right pass merges "\n\n" pairs, so three breaks in a row become two, and
		// trim then removes breaks at either end.
		return openingTimesText.toString().replace("\n\n", "\n").trim();
	}

	/**
	 * Empty input and unparseable input give an empty string; "14:30" without seconds fails to
	 * parse and also gives "". For example, "14:30:00" shows as "14:30" or "2:30 PM", depending on
	 * the device's 24-hour setting.
	 */
	public static String formatTime(String clock, Context context) {
		String t;
		if (TextUtils.isEmpty(clock)) {
			return "";
		}
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
			Calendar cal = Calendar.getInstance();
			cal.setTime(sdf.parse(clock));

			java.text.DateFormat df = DateFormat.getTimeFormat(context);
			t = df.format(cal.getTime());

		} catch (ParseException ignored) {
			return "";
		}

		return t;
	}

	/**
	 * Only the hour and minute are compared, so "00:00" to "00:00" counts as 24 hours, and so does
	 * "08:00:00" to "08:00:00", because parse ignores the trailing text. A parse failure gives
	 * false.
	 */
	public static boolean isTwentyFourHours(String reservationStartTime, String reservationEndTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		Calendar startClock = Calendar.getInstance();
		Calendar endClock = Calendar.getInstance();
		boolean isTwentyFour = false;

		try {
			startClock.setTime(sdf.parse(reservationStartTime));
			endClock.setTime(sdf.parse(reservationEndTime));
			if (startClock.get(Calendar.HOUR_OF_DAY) == endClock.get(Calendar.HOUR_OF_DAY)
					&& startClock.get(Calendar.MINUTE) == endClock.get(Calendar.MINUTE)) {

				// Open for 24 hours
				isTwentyFour = true;
			}
		} catch (ParseException ignored) {
		}
		return isTwentyFour;
	}
}
