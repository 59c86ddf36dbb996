/*
 * Wraps the platform date picker dialog in a fragment that opens on a date passed in the arguments
 * and caps the selectable date at the current moment. newInstance stores the calendar's year,
 * month and day, plus the future-dates flag, in the arguments. onCreateDialog reads them back,
 * falls back to today for any missing field, and registers this fragment as the dialog's listener.
 * onDateSet then relays the picked date.
 */
package com.garnolor.android.common.components.datepicker;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * Fragment that displays a system {@link DatePickerDialog} and dispatches
 * selected dates to the activity and the target fragment.
 */
public class DatePickerFragment extends DialogFragment implements OnDateSetListener {
    public static final String TAG = DatePickerFragment.class.getSimpleName();

    public static final String DATE_PICKER_FRAGMENT_YEAR = "Year";
    public static final String DATE_PICKER_FRAGMENT_MONTH = "Month";
    public static final String DATE_PICKER_FRAGMENT_DAY_OF_MONTH = "DayOfMonth";
    public static final String DATE_PICKER_FRAGMENT_DISABLE_FUTURE_DATES = "disableFutureDates";

    private static Bundle buildArguments(Calendar minCal) {
        Bundle b = new Bundle();

        // A null calendar puts no date keys into the bundle, so the dialog opens on today. The
        // future-dates flag is set to true in every case.
        if (minCal != null) {
            b.putInt(DATE_PICKER_FRAGMENT_YEAR, minCal.get(Calendar.YEAR));
            // Month is the zero-based Calendar value that DatePickerDialog also expects; for
            // example, March is stored as 2.
            b.putInt(DATE_PICKER_FRAGMENT_MONTH, minCal.get(Calendar.MONTH));
            b.putInt(DATE_PICKER_FRAGMENT_DAY_OF_MONTH, minCal.get(Calendar.DAY_OF_MONTH));
        }

        b.putBoolean(DATE_PICKER_FRAGMENT_DISABLE_FUTURE_DATES, true);

        return b;
    }

    public static DatePickerFragment newInstance(Calendar defaultCal) {
        DatePickerFragment f = new DatePickerFragment();
        f.setArguments(buildArguments(defaultCal));
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        final Bundle args = getArguments();
        final int year = args.getInt(DATE_PICKER_FRAGMENT_YEAR, c.get(Calendar.YEAR));
        final int month = args.getInt(DATE_PICKER_FRAGMENT_MONTH, c.get(Calendar.MONTH));
        final int day = args.getInt(DATE_PICKER_FRAGMENT_DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        // The false default only applies to arguments built outside buildArguments, which always
        // sets the flag.
        final boolean disableFutureDates = args.getBoolean(DATE_PICKER_FRAGMENT_DISABLE_FUTURE_DATES, false);
        final DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, year, month, day);

        if (disableFutureDates) {
            // The limit is this moment in milliseconds, so any day up to and
            // including today can be picked.
            final Calendar today = Calendar.getInstance();
            final Date now = today.getTime();
            dpd.getDatePicker().setMaxDate(now.getTime());
        }

        // getWindow can return null, so it is checked before the white background is set.
        if (dpd.getWindow() != null) {
            dpd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        return dpd;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        final FragmentActivity activity = getActivity();

        // The activity and the target fragment are notified independently, so both receive the
        // date if both implement the listener; neither one is required to.
        if (activity instanceof OnDateSetListener) {
            ((OnDateSetListener) activity).onDateSet(view, year, monthOfYear, dayOfMonth);
        }

        final Fragment targetFragment = getTargetFragment();

        if (targetFragment instanceof OnDateSetListener) {
            ((OnDateSetListener) targetFragment).onDateSet(view, year, monthOfYear, dayOfMonth);
        }
    }
}
