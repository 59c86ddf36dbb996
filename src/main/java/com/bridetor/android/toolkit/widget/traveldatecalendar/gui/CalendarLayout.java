package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.android.toolkit.widget.traveldatecalendar.LayoutResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StyleableResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.CalendarStyle;

import java.util.Calendar;

/**
 * Header and day-grid controllers are built in onFinishInflate, after init has already created the
 * styles they read. The controllers are then only wired up if a CalendarView child is declared.
 */
@SuppressLint("NewApi")
public class CalendarLayout extends RelativeLayout implements CalendarView.DateChangeListener {

  public final static String TAG = CalendarLayout.class.getSimpleName();

  /**
   * Created in init, before onFinishInflate runs, so setupChildViews can always read it.
   */
  public CalendarStyle styles;
  /**
   * Null until onFinishInflate finds a CalendarView child. The getters below return null in that
   * case, but several setters dereference it without checking.
   */
  public CalendarController calendarController;
  public WeekDayGridController calendarRenderer;
  public HeaderController viewBinder;
  public DateChangedListener dateChangedListener;
  public DayTextAdapter dayTextAdapter;
  public View contentView;

  public interface DayTextAdapter {
    /**
     * Gets the text that should be displayed for a specific date.
     *
     * @param date the date to modify
     * @return the text that should be displayed
     */
    CharSequence getDayText(Calendar date, boolean isHighlighted);

    /**
     * Defines a fit factor which is used by the view to bring dynamic text into the
     * right size.
     *
     * @return the fit factor or <tt>-1</tt> if the dynamic text resizing should not be applied.
     */
    public float getBestFitTextSizeFactor();
  }

  public CalendarLayout(Context context) {
    this(context, null);
  }

  public CalendarLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalendarLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    init(attrs);
  }

  private void setContentView(final int layoutId) {
    contentView = LayoutInflater.from(getContext()).inflate(layoutId, this);
  }

  /**
   * Listener is notified when arrival, departure dates of the selection are changed.
   */
  public interface DateChangedListener {
    public void onDatesChanged(Calendar arrivalDate, Calendar departureDate);
  }

  /**
   * Set a callback to be notified when arrival, departure dates of the selection are changed.
   */
  public void setOnDateChangedListener(DateChangedListener listener) {
    this.dateChangedListener = listener;
  }

  @Override
  public void onDatesChanged(Calendar arrivalDate, Calendar departureDate) {
    if (dateChangedListener != null) {
      dateChangedListener.onDatesChanged(arrivalDate, departureDate);
    }
  }

  public interface MonthTextAdapter {
    CharSequence getMonthText(int month, CharSequence monthText);
    int getMonthTextSize();
    boolean isEnabled();
  }

  /**
   * A null attribute set leaves every style at the CalendarStyle defaults. A value of 1 marks a
   * colour or resource as unset, and the header and view setters skip it.
   */
  public final void applyHeaderStyle(AttributeSet attrs) {
    if(attrs == null) {
      return;
    }

    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, StyleableResources.CalendarStyledAttr);
    // The three flags are read straight from the XML tag by namespace and name, not through the
    // TypedArray. A value from a style or theme is therefore ignored, and an absent attribute
    // counts as true.
    styles.getHeaderStyle().setHeaderEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "cal_header_enable", true));
    styles.getHeaderStyle().setSelectedNightsEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "cal_header_enable_selected_nights", true));
    styles.getHeaderStyle().setSeparatorEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "cal_header_enable_seperator", true));
    styles.getHeaderStyle().setBackgroundColor(typedArray.getColor(StyleableResources.CalendarStyledAttr_cal_header_background_color, 1));
    styles.getHeaderStyle().setSeparatorBackgroundColor(typedArray.getColor(StyleableResources.CalendarStyledAttr_cal_header_seperator_background_color, 1));
    styles.getHeaderStyle().setArrivalTextAppearance(typedArray.getResourceId(StyleableResources.CalendarStyledAttr_cal_header_arrival_appearance_style, 1));
    styles.getHeaderStyle().setDepartureTextAppearance(typedArray.getResourceId(StyleableResources.CalendarStyledAttr_cal_header_departure_appearance_style, 1));
    styles.getHeaderStyle().setSelectedNightsTextAppearance(typedArray.getResourceId(StyleableResources.CalendarStyledAttr_cal_header_selected_nights_appearance_style, 1));

    styles.getDaysHeadlineStyle().setBackgroundColor(typedArray.getColor(StyleableResources.CalendarStyledAttr_cal_daysHeadline_background_color, 1));
    styles.getDaysHeadlineStyle().setTextAppearance(typedArray.getResourceId(StyleableResources.CalendarStyledAttr_cal_daysHeadline_appearance_style, 1));
    styles.getDaysHeadlineStyle().setTextSize(typedArray.getResourceId(StyleableResources.CalendarStyledAttr_cal_daysHeadline_text_size, 1));

    // Recycled after the last read. The TypedArray must not be used after this.
    typedArray.recycle();
  }

  /**
   * Runs inside the constructor, so the content view and styles exist before onFinishInflate.
   */
  public final void init(AttributeSet attrs) {
    TypedArray typedArray =
          getContext().obtainStyledAttributes(attrs, StyleableResources.CalendarStyledAttr);
    // 0 is the default when the attribute is absent and selects the full header layout. Any other
    // value selects the short-header layout.
    final int layoutVariant = typedArray.getInt(StyleableResources.CalendarStyledAttr_cal_layout_variant, 0);
    typedArray.recycle();

    if(layoutVariant == 0) {
      setContentView(LayoutResources.cal_container);
    } else {
      setContentView(LayoutResources.cal_container_short_header);
    }

    // Must come before loadAttributes, which writes into this object.
    styles = new CalendarStyle();
    loadAttributes(attrs);
  }

  public final void loadAttributes(AttributeSet attrs) {
    applyHeaderStyle(attrs);
  }



  /**
   * Must run before the CalendarView loop in onFinishInflate, because each new CalendarController
   * receives calendarRenderer.
   */
  public final void setupChildViews() {

    viewBinder = new HeaderController(contentView);
    viewBinder.applyHeaderStyle(styles.getHeaderStyle());

    calendarRenderer = new WeekDayGridController(getContext(), contentView);
    // Usually null at inflation time. setDayTextAdapter applies the factor again later.
    if(dayTextAdapter != null) calendarRenderer.setBestFitFactor(dayTextAdapter.getBestFitTextSizeFactor());
    calendarRenderer.applyWeekDayStyle(styles.getDaysHeadlineStyle());
  }

  /**
   * Return the wrapped {@link CalendarView}.
   * @return {@link CalendarView} class instance or null if there is none
   */
  public CalendarView getCalendarViewSearchMask() {
    if (calendarController != null) {
      return calendarController.getCalendarView();
    }
    return null;
  }

  /**
   * Return the current date selection.
   */
  public Calendar getCurrentSelectionDate() {
    if (calendarController != null) {
      return calendarController.getSelectionDate();
    }
    return null;
  }

  /**
   * Return the departure date associated with the current selection.
   */
  public Calendar getEndDate() {
    if (calendarController != null) {
      return calendarController.getEndDate();
    }
    return null;
  }

  /**
   * Return the end {@link DayView date view} of the current selection.
   * @return {@link DayView} object.
   */
  public DayView getEndDateDayView() {
    if (calendarController != null) {
      return calendarController.getEndDateDayView();
    }
    return null;
  }

  /**
   * Return the arrival date associated with the current selection.
   */
  public Calendar getStartDate() {
    if (calendarController != null) {
      return calendarController.getStartDate();
    }
    return null;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // Controllers need contentView and styles, which init has already set up.
    setupChildViews();
    for(int i=0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if(child instanceof CalendarView) {
        CalendarView calendar = (CalendarView) child;
        // Removing a child shifts later children down by one index while i keeps counting. With
        // several CalendarView children, calendarController ends up holding the last one handled.
        removeView(child);
        calendarController = new CalendarController(getContext(), calendar, contentView);
        calendarController.setGridController(calendarRenderer);
        calendar.setDateChangeListener(this);
      }
    }
    // Without a CalendarView child there is no controller, and the header controller stays
    // unattached.
    if(calendarController != null) {
      calendarController.setHeaderController(viewBinder);
    }
  }

  /**
   * Sets the start date of the calendar.
   *
   * @param startDate
   *          the start date.
   */
  public void setCalendarStartDate(Calendar startDate) {
    // Only valid after onFinishInflate has created a controller. Otherwise this throws a
    // NullPointerException.
    calendarController.setStartDate(startDate);
  }

  /**
   * Sets the selected date range.
   * @param arrivalDate the arrival date for the selected range.
   * @param departureDate the departure date for the selected range.
   */
  public void setDates(Calendar arrivalDate, Calendar departureDate) {
    if (calendarController != null) {
      calendarController.setDates(arrivalDate,departureDate,true);
    }
  }

  /**
   * Set an text adapter that modifies the text for each day.
   * @param adapter provides modified text for each day
   */
  public void setDayTextAdapter(DayTextAdapter adapter) {
    // Needs both calendarController and calendarRenderer, so call it only after inflation has
    // found a CalendarView. A null adapter is still passed to the controller, but it leaves the
    // renderer's fit factor unchanged.
    calendarController.setDayTextAdapter(adapter);
    this.dayTextAdapter = adapter;

    if(this.dayTextAdapter != null) {
      calendarRenderer.setBestFitFactor(dayTextAdapter.getBestFitTextSizeFactor());
    }
  }

  /**
   * Set a text adapter that modifies the text for each month.
   * @param adapter provides modified text for the each month
   */
  public void setMonthTextAdapter(MonthTextAdapter adapter) {
    // Same precondition as setDayTextAdapter: calendarController must exist.
    calendarController.setMonthTextAdapter(adapter);
  }

  /**
   * Set a callback for preselected range days.
   * @param callback the callback for preselected days
   */
  public void setPreDateSelectedCalendarInit(CalendarView.PreSelectedCallback callback) {
    if (calendarController != null) {
      calendarController.setPreSelectedCallback(callback);
    }
  }

}
