/*
 * Builds a vertical scroll of twelve months, each a title followed by Monday-first week rows of
 * seven equal cells, and keeps an arrival/departure selection over them. Days before
 * calendarStartDate get no listeners; later days pass touches to dayViewTouchListener and taps to
 * onDayTapped. Taps and setDates store cloned dates, let updateStates recompute every listed
 * DayView's state from integer day keys, then notify listeners (setDates only when asked).
 * setCalendarStartDate discards and rebuilds all months, then reapplies the current selection.
 */
package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.style.CalendarStyle;
import com.bridetor.android.toolkit.widget.traveldatecalendar.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The scrolling months of the travel date calendar, weeks starting on Monday. Days before the start
 * date can't be picked. The first tap picks the arrival, a tap on a later day the departure; a tap
 * on an earlier or the same day, or any tap once both are picked, starts a new arrival.
 */
public class CalendarView extends ScrollView {

    /** Day states of DayView. */
    static final int STATE_NONE = 10, STATE_START = 11, STATE_ARRIVAL = 12, STATE_DEPARTURE = 13, STATE_NIGHT = 14;
    /** Day types of DayView: a day that can be picked, an empty cell, a day in the past. */
    static final int TYPE_DAY = 0, TYPE_EMPTY = 1, TYPE_PAST = 2;

    /**
     * Months built from the start month; a date beyond them has no DayView, so findDayView returns
     * null for it and updateStates cannot mark it.
     */
    private static final int MONTHS = 12;

    /**
     * Receives the view's own startDate and endDate objects, not copies; endDate is null while
     * only an arrival is picked.
     */
    public interface DateChangeListener {
        void onDatesChanged(Calendar startDate, Calendar endDate);
    }

    /**
     * onDayViewTouched comes on ACTION_DOWN over a pickable day, onTouchReleased on ACTION_UP or
     * ACTION_CANCEL; past and empty cells report nothing.
     */
    public interface DayViewTouchListener {
        void onDayViewTouched(DayView dayView);

        void onTouchReleased();
    }

    /** Told when dates given to the calendar (rather than tapped) are shown as its selection. */
    public interface PreSelectedCallback {
        /**
         * Called on every setDates, even when notify is false, with the dates after an end not
         * later than the start has been dropped.
         */
        void onPreSelected(Calendar startDate, Calendar endDate);
    }

    private final CalendarStyle styles = new CalendarStyle();
    private final List<DateChangeListener> dateChangeListeners = new ArrayList<>();
    /**
     * Views of real dates only, past days included, in date order; empty cells are not kept.
     */
    private final List<DayView> dayViews = new ArrayList<>();
    /**
     * One per built month, in order, each tagged with its 0-based Calendar.MONTH value.
     */
    private final List<MonthView> monthViews = new ArrayList<>();
    private final LinearLayout content;
    private DateChangeListener dateChangeListener;
    private DayViewTouchListener dayViewTouchListener;
    private PreSelectedCallback preSelectedCallback;
    private CalendarLayout.DayTextAdapter dayTextAdapter;
    private Calendar calendarStartDate;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar currentSelectionDate;
    private Bitmap selectedBackground;
    private Bitmap nightsBackground;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs last because buildMonths adds to content, which must already exist, and reads the
        // styles field set by its initialiser.
        setCalendarStartDate(Calendar.getInstance());
    }

    public CalendarStyle getCalendarStyledAttributes() {
        return styles;
    }

    /** Shows the months from the month of startDate on; earlier days can't be picked. */
    public void setCalendarStartDate(Calendar date) {
        calendarStartDate = (Calendar) date.clone();
        // Rebuild before updateStates so the existing selection is shown on the new DayViews;
        // titles changed by setMonthTextAdapter are replaced and must be adapted again.
        buildMonths();
        updateStates();
    }

    private void buildMonths() {
        // Clearing first makes a rebuild replace the months instead of appending; old views and
        // their listeners are dropped.
        content.removeAllViews();
        dayViews.clear();
        monthViews.clear();
        Context context = getContext();
        int rowHeight = DateUtils2.dipToPixels(context, 44);
        SimpleDateFormat monthFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        Calendar month = (Calendar) calendarStartDate.clone();
        // Pinned to day 1 so DAY_OF_WEEK below is the 1st's weekday and adding a month never
        // clamps the day, as the 31st plus one month would.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTHS; m++) {
            MonthView monthView = new MonthView(context);
            // Read back as an Integer by setMonthTextAdapter.
            monthView.setTag(month.get(Calendar.MONTH));
            monthView.setMonthText(monthFormat.format(month.getTime()), false);
            content.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            monthViews.add(monthView);
            // Monday first: the number of empty cells before the 1st
            int leading = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            // Runs until every day is placed and the last row is full: 6 leading cells plus 30
            // days make 36, padded to 42 cells in six rows.
            for (int cell = 0; cell < leading + days || cell % 7 != 0; cell++) {
                if (cell % 7 == 0) {
                    row = new LinearLayout(context);
                    content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
                }
                int dayOfMonth = cell - leading + 1;
                DayView dayView;
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    dayView = new DayView(context, null, styles.getDayStyle(), TYPE_EMPTY);
                } else {
                    Calendar date = (Calendar) month.clone();
                    date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Compares whole days, so the start day itself is pickable whatever its time
                    // of day.
                    boolean past = dayKey(date) < dayKey(calendarStartDate);
                    dayView = new DayView(context, date, styles.getDayStyle(), past ? TYPE_PAST : TYPE_DAY);
                    // Past days get no touch or click listener, so tapping cannot pick them.
                    if (!past) {
                        bindDay(dayView);
                    }
                    // Past days are still listed, so a selection given through setDates can mark
                    // them.
                    dayViews.add(dayView);
                }
                dayView.setDayViewBackground(selectedBackground(), selectedBackground(), selectedBackground(), nightsBackground());
                dayView.setDayTextAdapter(dayTextAdapter);
                // Zero width with weight 1 splits each row into seven equal columns.
                row.addView(dayView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    private void bindDay(final DayView dayView) {
        dayView.setOnTouchListener((view, event) -> {
            if (dayViewTouchListener != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    dayViewTouchListener.onDayViewTouched(dayView);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    dayViewTouchListener.onTouchReleased();
                }
            }
            // Returning false leaves the event unconsumed, so the view's own handling runs and the
            // click listener still fires.
            return false;
        });
        dayView.setOnClickListener(view -> onDayTapped(dayView.getDate()));
    }

    private void onDayTapped(Calendar date) {
        Calendar tapped = (Calendar) date.clone();
        currentSelectionDate = tapped;
        // Only a later day completes an open range: with arrival on day 10 and no departure, day
        // 14 becomes the departure, while day 8 or 10 starts again there; with both set, any tap
        // starts again.
        if (startDate != null && endDate == null && dayKey(tapped) > dayKey(startDate)) {
            endDate = tapped;
        } else {
            startDate = tapped;
            endDate = null;
        }
        // States change before listeners run, so listeners see the views already in their new
        // states.
        updateStates();
        notifyDatesChanged();
    }

    /** Shows start and end (end may be null) as the selection; notify tells the listeners. */
    public void setDates(Calendar start, Calendar end, boolean notify) {
        startDate = start == null ? null : (Calendar) start.clone();
        // An end on or before the start is dropped: start day 5 with end day 5 leaves only a
        // start, shown as STATE_START.
        endDate = start == null || end == null || dayKey(end) <= dayKey(start) ? null : (Calendar) end.clone();
        currentSelectionDate = endDate != null ? endDate : startDate;
        updateStates();
        if (preSelectedCallback != null) {
            preSelectedCallback.onPreSelected(startDate, endDate);
        }
        if (notify) {
            notifyDatesChanged();
        }
    }

    /**
     * -1 marks a missing date, which no real key can equal since keys are positive.
     */
    private void updateStates() {
        int start = startDate == null ? -1 : dayKey(startDate);
        int end = endDate == null ? -1 : dayKey(endDate);
        for (DayView dayView : dayViews) {
            int day = dayKey(dayView.getDate());
            int state = STATE_NONE;
            // With start day 10 and end day 14 of one month, day 10 is ARRIVAL, 11 to 13 NIGHT and
            // 14 DEPARTURE; with no end, day 10 is START.
            if (day == start) {
                state = end == -1 ? STATE_START : STATE_ARRIVAL;
            } else if (day == end) {
                state = STATE_DEPARTURE;
            } else if (start != -1 && end != -1 && day > start && day < end) {
                state = STATE_NIGHT;
            }
            if (dayView.getState() != state) {
                dayView.setState(state);
            }
        }
    }

    private void notifyDatesChanged() {
        if (dateChangeListener != null) {
            dateChangeListener.onDatesChanged(startDate, endDate);
        }
        // Iterates over a copy so a listener may add or remove listeners during the call.
        for (DateChangeListener listener : new ArrayList<>(dateChangeListeners)) {
            listener.onDatesChanged(startDate, endDate);
        }
    }

    /**
     * Year times 10000 plus 0-based month times 100 plus day; month and day add at most 1131, so
     * comparing keys orders dates by day, each read in its Calendar's own time zone.
     */
    private static int dayKey(Calendar date) {
        return date.get(Calendar.YEAR) * 10000 + date.get(Calendar.MONTH) * 100 + date.get(Calendar.DAY_OF_MONTH);
    }

    private Bitmap selectedBackground() {
        if (selectedBackground == null) {
            // A one-pixel bitmap of one colour, created once and shared by every DayView.
            selectedBackground = Bitmap.createBitmap(new int[]{Color.rgb(21, 101, 192)}, 1, 1, Bitmap.Config.ARGB_8888);
        }
        return selectedBackground;
    }

    private Bitmap nightsBackground() {
        if (nightsBackground == null) {
            nightsBackground = Bitmap.createBitmap(new int[]{Color.rgb(100, 149, 237)}, 1, 1, Bitmap.Config.ARGB_8888);
        }
        return nightsBackground;
    }

    public Calendar getStartDate() {
        // Returns the stored object itself, not a copy.
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /** The day last tapped or set. */
    public Calendar getCurrentSelectionDate() {
        return currentSelectionDate;
    }

    public DayView getEndDateDayView() {
        // Null when there is no end or it lies outside the built months.
        return findDayView(endDate);
    }

    /** The view of a day that is shown, or null. */
    public DayView findDayView(Calendar date) {
        if (date != null) {
            for (DayView dayView : dayViews) {
                if (dayView.isSameDate(date)) {
                    return dayView;
                }
            }
        }
        return null;
    }

    public void setDateChangeListener(DateChangeListener listener) {
        dateChangeListener = listener;
    }

    public void addDateChangeListener(DateChangeListener listener) {
        dateChangeListeners.add(listener);
    }

    public void removeDateChangeListener(DateChangeListener listener) {
        dateChangeListeners.remove(listener);
    }

    public void setOnCalendarDayViewTouchListener(DayViewTouchListener listener) {
        dayViewTouchListener = listener;
    }

    public void setPreDateSelectedCalendarInitCallback(PreSelectedCallback callback) {
        preSelectedCallback = callback;
    }

    public void setDayTextAdapter(CalendarLayout.DayTextAdapter adapter) {
        // Kept so a later rebuild hands it to new cells, and applied now to the listed day views,
        // which are invalidated to redraw.
        dayTextAdapter = adapter;
        for (DayView dayView : dayViews) {
            dayView.setDayTextAdapter(adapter);
            dayView.invalidate();
        }
    }

    public void setMonthTextAdapter(CalendarLayout.MonthTextAdapter adapter) {
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        for (MonthView monthView : monthViews) {
            // The current title is passed in, so a second call adapts text already adapted.
            CharSequence text = monthView.getText().getText();
            monthView.setMonthText(adapter.getMonthText((Integer) monthView.getTag(), text), false);
            // 1 means no size set; any other value goes to setTextSize(float), which TextView
            // reads as sp.
            if (adapter.getMonthTextSize() != 1) {
                monthView.getText().setTextSize(adapter.getMonthTextSize());
            }
        }
    }
}
