/*
 * A dialog showing a calendar layout for choosing a start and an end date. The selection defaults
 * to today and tomorrow and is pushed into the layout once it is inflated. The positive button is
 * enabled only for two distinct dates. A positive click hands the layout's dates to the registered
 * listener and closes the dialog. Across recreation the selection is saved as epoch millis, with
 * -1 meaning no date.
 */
package com.garnolor.android.common.components.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.CalendarLayout;
import com.bridetor.android.toolkit.widget.traveldatecalendar.gui.CalendarView;

import java.util.Calendar;

public class CalendarDialogFragment extends CustomDialogFragment  {

    private static final String STATE_CALENDAR_DIALOG_SELECTION_START_DATE = "state_calendar_start_date";
    private static final String STATE_CALENDAR_DIALOG_SELECTION_END_DATE = "state_calendar_end_date";
    /**
     * Screen-width fractions passed under arg_weight for large screens and tablets respectively.
     */
    private static final float WEIGHT_10_INCH = 0.666f;
    private static final float WEIGHT_7_INCH = 0.75f;

    public Calendar mStartDate;
    public Calendar mEndDate;

    private CalendarLayout calendarLayout;
    /**
     * Not saved with the instance state, so after recreation it stays null until set again.
     */
    public CalendarDialogFragment.DateSelectionListener mCalendarDialogFragmentListener;

    public interface DateSelectionListener {
        void onDateSelected(Calendar pickupDay, Calendar returnDay);
    }

    public static CalendarDialogFragment newInstance(Context context) {
        final CalendarDialogFragment f = new CalendarDialogFragment();
        final Bundle args = new Bundle();
        args.putString("arg_pos_button_text", context.getString(StringResources.Deal_Calendar_Positiv_Button));
        args.putString("arg_neg_button_text", context.getString(StringResources.Menu_Cancel));

        // Large screens are checked before tablets so they get the narrower weight; phones get the
        // full-screen flag, and a device matching none of the three gets neither.
        if (HotelUtils.isLargeScreen(context)) {
            args.putFloat("arg_weight", WEIGHT_10_INCH);
        } else if (HotelUtils.isTablet(context)) {
            args.putFloat("arg_weight", WEIGHT_7_INCH);
        } else if (!HotelUtils.isNotPhone(context)) {
            args.putBoolean("arg_is_full_screen", true);
        }

        f.setArguments(args);
        return f;
    }

    private void setDefaultDates() {
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        setDates(Calendar.getInstance(), tomorrow);
    }

    /**
     * Setting defaults here keeps both dates non-null before onCreate writes restored millis into
     * them.
     */
    public CalendarDialogFragment() {
        setDefaultDates();
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_custom_fill_height;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            final long calendarSelectionStart = savedInstanceState.getLong(STATE_CALENDAR_DIALOG_SELECTION_START_DATE);
            final long calendarSelectionEnd = savedInstanceState.getLong(STATE_CALENDAR_DIALOG_SELECTION_END_DATE);
            // Both -1 means nothing was selected when saving, so the defaults are kept; an end of
            // -1 alone means only a start date was chosen.
            if (calendarSelectionStart == -1 && calendarSelectionEnd == -1) {
                setDefaultDates();
            } else {
                mStartDate.setTimeInMillis(calendarSelectionStart);
                if (calendarSelectionEnd == -1) {
                    mEndDate = null;
                } else {
                    mEndDate.setTimeInMillis(calendarSelectionEnd);
                }
            }
        }
    }

    @Override
    public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        calendarLayout = (CalendarLayout) inflater.inflate(LayoutIds.hrs_calendar, container, false);

        if (calendarLayout != null && calendarLayout.getCalendarViewSearchMask() != null) {
            calendarLayout.getCalendarViewSearchMask().setDateChangeListener(new CalendarView.DateChangeListener() {
                @Override
                public void onDatesChanged(Calendar pickupDay, Calendar returnDay) {
                    // Same-instant dates count as no range, e.g. tapping the same day twice leaves
                    // the button disabled.
                    setPositiveButtonEnabled(pickupDay != null && returnDay != null && pickupDay.getTimeInMillis() != returnDay.getTimeInMillis());
                }
            });
            calendarLayout.setDates(mStartDate, mEndDate);
            // Posted so the calendar view measures again after the layout is attached.
            calendarLayout.post(() -> calendarLayout.getCalendarViewSearchMask().requestLayout());
        }

        return calendarLayout;
    }

    @Override
    public void onPostCreateCustomView(View view) {

    }

    @Override
    public boolean onNegativeButtonClicked() {
        // Returns true to mark the click handled after closing the dialog itself.
        dismiss();
        return true;
    }

    @Override
    public boolean onPositiveButtonClicked() {
        // Without a listener nothing happens and the dialog stays open, yet the click is still
        // reported as handled.
        if (mCalendarDialogFragmentListener != null) {
            if (calendarLayout != null && calendarLayout.getStartDate() != null && calendarLayout.getEndDate() != null) {
                mCalendarDialogFragmentListener.onDateSelected(calendarLayout.getStartDate(), calendarLayout.getEndDate());
            }
            dismiss();
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // -1 marks a missing layout or date, matching the checks in onCreate.
        long startTimeInMillis = -1;
        long endTimeInMillis = -1;

        if (calendarLayout != null) {
            if (calendarLayout.getStartDate() != null) {
                startTimeInMillis = calendarLayout.getStartDate().getTimeInMillis();
            }
            if (calendarLayout.getEndDate() != null) {
                endTimeInMillis = calendarLayout.getEndDate().getTimeInMillis();
            }
        }

        outState.putLong(STATE_CALENDAR_DIALOG_SELECTION_START_DATE, startTimeInMillis);
        outState.putLong(STATE_CALENDAR_DIALOG_SELECTION_END_DATE, endTimeInMillis);
    }

    public void removeCalendarDialogFragmentListener() {
        mCalendarDialogFragmentListener = null;
    }

    public void setCalendarDialogFragmentListener(CalendarDialogFragment.DateSelectionListener calendarDialogFragmentListener) {
        mCalendarDialogFragmentListener = calendarDialogFragmentListener;
    }

    /**
     * Stores the references and applies them straight away if the layout exists; otherwise
     * onCreateCustomView applies them when inflating.
     */
    public void setDates(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        if (calendarLayout != null) {
            calendarLayout.setDates(mStartDate, mEndDate);
        }
    }
}
