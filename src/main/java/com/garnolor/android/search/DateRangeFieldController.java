/*
 * Binds a search-form date field to a calendar dialog. Tapping the calendar button opens the
 * dialog with the stored range. A range picked there is written into the field's text and
 * forwarded to an optional DateSelectionListener. setDates pushes dates in from outside, first
 * correcting a missing or past arrival and a departure that is not after arrival. startDate and
 * endDate hold the latest range, which the next dialog opening reuses. The constructor runs
 * bindViews, so the views and the dialog exist before any other call.
 */
package com.garnolor.android.search;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.components.calendar.CalendarDialogFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import de.mobilej.thinr.Thinr;

import java.util.Calendar;

public class DateRangeFieldController implements View.OnClickListener {

    public static final String TAG = DateRangeFieldController.class.getSimpleName();

    public final Context context;
    public final FragmentManager fragmentManager;
    public Calendar startDate;
    public Calendar endDate;

    public TextView chosenDateText;

    public CalendarDialogFragment calendarDialog;
    public DateSelectionListener dateListener;

    public DateRangeFieldController(Context c, FragmentManager fm, View container) {
        super();
        context = c;
        fragmentManager = fm;
        bindViews(container);
    }

    public final void bindViews(View container) {
        // Reuses a dialog the fragment manager already holds under the class-name tag, so a
        // recreated screen attaches its listener to that instance instead of creating a second
        // one.
        calendarDialog =
                (CalendarDialogFragment) fragmentManager.findFragmentByTag(CalendarDialogFragment.class.getSimpleName());
        if (calendarDialog == null) {
            calendarDialog = CalendarDialogFragment.newInstance(context);
        }
        calendarDialog.setCalendarDialogFragmentListener(calendarListener);

        View calendarButton = container.findViewById(R.id.searchCalendarButton);
        chosenDateText = container.findViewById(R.id.chosenDate);

        calendarButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    }

    public void registerBus() {
        Thinr.onPause(TAG);
    }

    public void unregisterBus() {
        Thinr.onResume(TAG, this);
    }

    /**
     * Receives ranges picked in the dialog; the field text is updated before the outside listener
     * sees the range.
     */
    public final CalendarDialogFragment.DateSelectionListener calendarListener = new CalendarDialogFragment.DateSelectionListener() {
        @Override
        public void onDateSelected(Calendar start, Calendar end) {
            showDates(start, end);
            if (dateListener != null) {
                dateListener.onDateSelected(start, end);
            }
        }
    };

    /**
     * Stores the range and renders both dates with weekday formatting into the date pattern
     * string; unlike setDates it neither corrects the range nor notifies dateListener.
     */
    public final void showDates(Calendar start, Calendar end) {
        this.startDate = start;
        this.endDate = end;
        String arrivalDateString = HotelUtils.formatCalendarWeekday(context, start);
        String departureDateString = HotelUtils.formatCalendarWeekday(context, endDate);
        chosenDateText.setText(
                context.getString(R.string.Hotel_Search_Date_Pattern, arrivalDateString, departureDateString));
    }

    public void setDateListener(DateSelectionListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setDates(Calendar start, Calendar end) {
        this.startDate = start;
        this.endDate = end;
        boolean shouldUpdate = false;
        // A null or past arrival becomes the current moment, so the departure check below then
        // compares against today.
        if (startDate == null || HotelUtils.isPastDate(startDate)) {
            startDate = Calendar.getInstance();
            shouldUpdate = true;
        }
        // Departure must fall at least a day after arrival: if arrival is day N and departure is
        // null, day N or earlier, departure becomes a clone of arrival plus one day, so day N+1.
        if (endDate == null || HotelUtils.isSameDay(endDate, startDate) || HotelUtils.isEarlierDate(endDate, startDate)) {
            endDate = (Calendar) startDate.clone();
            endDate.add(Calendar.DAY_OF_MONTH, 1);
            shouldUpdate = true;
        }
        String arrivalDateString = HotelUtils.formatCalendarWeekday(context, startDate);
        String departureDateString = HotelUtils.formatCalendarWeekday(context, endDate);
        chosenDateText.setText(
                context.getString(R.string.Hotel_Search_Date_Pattern, arrivalDateString, departureDateString));
        // The listener only hears about ranges this method corrected; a valid range passed in is
        // shown without a callback.
        if (shouldUpdate && dateListener != null) {
            dateListener.onDateSelected(startDate, endDate);
        }
    }

    public final void showCalendarDialog(Calendar start, Calendar end) {
        // Does nothing while the dialog is already added, so a second tap cannot show it twice.
        if (!calendarDialog.isAdded()) {
            calendarDialog.setDates(start, end);
            calendarDialog.show(fragmentManager, CalendarDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchCalendarButton:
                // Flushes pending fragment transactions so the isAdded check in showCalendarDialog
                // sees a show that was already committed.
                fragmentManager.executePendingTransactions();
                // The range fields are read at click time and travel as a Pair to
                // showCalendarDialog in the task's endsOnMain step.
                Thinr.task(context, "showCalendar", DateRangeFieldController.class, Pair.class)
                        .endsOnMain((dateFieldController, dates) -> dateFieldController.showCalendarDialog((Calendar) dates.first, (Calendar) dates.second))
                        .execute(new Pair<>(this.startDate, this.endDate), TAG);
                break;
        }
    }

    public interface DateSelectionListener {
        void onDateSelected(Calendar start, Calendar end);
    }
}
