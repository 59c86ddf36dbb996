package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bridetor.android.toolkit.widget.traveldatecalendar.ColorResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.DimenResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.CalendarStyle;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The DayView is a base class for rendering days/text.
 */
@SuppressLint("ViewConstructor")
public class DayView extends View {

  public final static String TAG = DayView.class.getSimpleName();
  public Calendar date;
  public int state;
  public int type;
  public TextPaint textPaint;
  public CharSequence dayText;
  public Rect bounds;
  public Bitmap startBackground;
  public Bitmap selectedNightsBackground;
  public Bitmap arrivalBackground;
  public Bitmap departureBackground;
  public CalendarStyle.DayStyle dayStyle;

  /**
   * -1 means no best-fit resizing. onMeasure then keeps the size set in initPaint.
   */
  public float bestFitTextSize = -1;
  public CalendarLayout.DayTextAdapter dayTextAdapter;

  /**
   * The color for greyed out day text
   */
  public static int greyColor = -1;

  /**
   * Initializes the view with the given style and type.
   *
   * @param context
   *          triggering context the view is added to e.g. Activity.
   * @param date
   *          current date
   * @param dayStyle
   *          current day style
   * @param type
   *          value to define the current desired type
   *          <br /> 0 -> default
   *          <br /> 1 -> nights
   *          <br /> 2 -> key
   */
  @SuppressFBWarnings(value = "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
  public DayView(Context context, Calendar date, CalendarStyle.DayStyle dayStyle, int type) {
    super(context);
    // Caches the grey colour so later views skip the resource lookup.
    if (greyColor == -1) {
      greyColor = ContextCompat.getColor(getContext(), ColorResources.grey);
    }
    setDayStyle(dayStyle);
    this.date = date;
    this.type = type;
    // Every view starts in the default state, 10. setState also sets the initial content
    // description.
    this.state = 10;
    // dayStyle must already be set and non-null here, because initPaint dereferences it.
    initPaint();
    setState(state);
  }

  /**
   * Sets the background color from the day style on the {@link DayView} view.
   *
   * @param canvas
   *          to draw on.
   */
  public final void drawBackground(final Canvas canvas) {
    // Drawn first so each redraw starts from white before the style colour and bitmaps go on top.
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SCREEN);
    if (dayStyle != null) {
      // 1 marks "no background colour set".
      if (dayStyle.getBackgroundColor() != 1) {
        canvas.drawColor(dayStyle.getBackgroundColor());
      }
    }
  }

  /**
   * The day text will be generated from custom {@link CalendarLayout.DayTextAdapter} via public API.
   */
  public final void updateDayText() {


    if (date != null) {
      if (dayTextAdapter != null) {
        // The adapter may return styled text. Its colour spans are kept in the default state but
        // stripped in the selected states below.
        dayText = dayTextAdapter.getDayText(this.date, isHighlightedType());
      } else {
        dayText = String.valueOf(date.get(Calendar.DAY_OF_MONTH));
      }
    }

    updateContentDescription();
  }

  /**
   * Sets specific style (depending on current state) on the {@link DayView} view.
   *
   * @param canvas
   *          to draw on.
   */
  public final void drawDay(final Canvas canvas) {
    drawBackground(canvas);

    Bitmap bitmap = null;
    int width = getWidth();
    int height = getHeight();
    // Rebuilt on every draw so the bitmaps scale to the current size.
    bounds = new Rect(0, 0, width, height);

    switch (type) {
      // default type
      case 0:
        // default state
        if (state == 10) {
          if (!TextUtils.isEmpty(dayText)) {
            // set the day number according to it's date state style
            if (dayStyle.getTextColor() != 1) {
              textPaint.setColor(dayStyle.getTextColor());
            } else {
              textPaint.setColor(getResources().getColor(android.R.color.black));
            }
            drawText(canvas, dayText, textPaint);
          }
        } else {
          // arrival state
          if (state == 12) {
            bitmap = this.arrivalBackground;
            canvas.drawBitmap(bitmap, null, bounds, null);
            // departure state
          } else if (state == 13) {
            bitmap = departureBackground;
            canvas.drawBitmap(bitmap, null, bounds, null);
            // start state
          } else if (state == 11){
            bitmap = startBackground;
            canvas.drawBitmap(bitmap, null, bounds, null);
            // nights state
          } else if (state == 14) {
            bitmap = selectedNightsBackground;
            canvas.drawBitmap(bitmap, null, bounds, null);
          }
          if (!TextUtils.isEmpty(dayText)) {
            // set white the day numbers.
            textPaint.setColor(Color.WHITE);
            // The adapter's own colour spans would override the paint colour, so they are removed
            // to keep the text white on the bitmap.
            SpannableString spannableString = new SpannableString(dayText);
            ForegroundColorSpan spans[] = spannableString.getSpans(0, spannableString.length(),
                    ForegroundColorSpan.class);
            if (spans != null) {
              for (ForegroundColorSpan span : spans) {
                spannableString.removeSpan(span);
              }
            }
            drawText(canvas, spannableString, textPaint);
          }
        }
        break;
        // nights type
      case 1:
        // A nights-type view only ever draws the nights bitmap, and never text. setState keeps it
        // in state 10 or 14.
        if (state == 14) {
          bitmap = this.selectedNightsBackground;
          canvas.drawBitmap(bitmap, null, bounds, null);
        }
        break;
        // key type
      case 2:
        // draw a simple text if the current day has text
        if (!TextUtils.isEmpty(dayText)) {
          // if user sets a custom day font color draw it
          if (dayStyle.getKeyTextColor() != 1) {
            textPaint.setColor(dayStyle.getKeyTextColor());
          } else {
            textPaint.setColor(getResources().getColor(ColorResources.btn_grey));
          }
          drawText(canvas, dayText, textPaint);
        }
        break;
    }
  }

  /**
   * Draws text in specific style to the canvas.
   *
   * @param canvas
   *          to draw on.
   * @param str
   *          text to be drawn.
   * @param textPaint
   *          style of the text.
   */
  public final void drawText(Canvas canvas, CharSequence str, TextPaint textPaint) {
    // Wraps to the view width and centres each line horizontally.
    StaticLayout sl = new StaticLayout(str, textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f,
            1.0f, true);
    // Assumes every line is as tall as the first. For example, 2 lines whose first line ends at 30
    // px give 60 px; in a 100 px view the text then starts 20 px from the top.
    int textHeight = sl.getLineCount() * (sl.getLineBottom(0));
    canvas.save();
    canvas.translate(0, (getHeight() / 2) - (textHeight / 2));
    sl.draw(canvas);
    canvas.restore();
  }

  /**
   * Creat a text paint object and update the day text.
   */
  public final void initPaint() {
    // Runs before any adapter is set, so dayText starts as the plain day of month.
    updateDayText();
    textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    textPaint.setColor(getResources().getColor(ColorResources.grey));

    float size;
    // if day text size has setup set day text size
    if (dayStyle.getTextSize() != 1) {
      // getDimension already gives pixels.
      size = getResources().getDimension(dayStyle.getTextSize());

      // set default day text size
    } else {
      size = getResources().getDimension(DimenResources.cal_day_text_big);
    }
    textPaint.setTextSize(size);
    textPaint.setLinearText(true);
  }

  /**
   * Sets all day style
   *
   * @param dayStyle
   *          the day style values
   */
  public final void setDayStyle(CalendarStyle.DayStyle dayStyle) {
    this.dayStyle = dayStyle;
  }

  /**
   * Finds out if the item has an highlighted type.
   */
  public boolean isHighlightedType() {
    return type == 2 || type == 1;
  }

  /**
   * Gets the current displayed date
   *
   */
  public Calendar getDate() {
    return date;
  }

  /**
   * Gets the current day text: Example 31 or Ø
   *
   */
  public CharSequence getDay() {
    return dayText;
  }

  /**
   * Gets the current day state.
   */
  public int getState() {
    return state;
  }

  /**
   * Gets the current type
   * <br /> 0 -> default
   * <br /> 1 -> nights
   * <br /> 2 -> key
   */
  public int getType() {
    return type;
  }

  /**
   * Compares day, month and year of 2 dates.
   *
   * @param newDate
   *          the date to compare
   * @return True if the dates are the same
   */
  public boolean isSameDate(Calendar newDate) {
    // newDate must not be null. Only day, month and year are compared, so time of day and time
    // zone are ignored.
    return (date != null && date.get(Calendar.DAY_OF_MONTH) == newDate.get(Calendar.DAY_OF_MONTH)
            && date.get(Calendar.MONTH) == newDate.get(Calendar.MONTH) && date
            .get(Calendar.YEAR) == newDate.get(Calendar.YEAR));
  }

  public final void updateContentDescription() {
    if (date == null) return;

    // The description encodes the date as yyyy-MM-dd in the date's own time zone, plus a state
    // suffix. Start and arrival both get "_start", departure gets "_end", and other states get no
    // suffix.
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    dateFormatter.setTimeZone(date.getTimeZone());
    String dateString = dateFormatter.format(date.getTime());

    switch (state) {
      case 12:
      case 11:
        dateString += "_start";
        break;
      case 13:
        dateString += "_end";
        break;
    }

    if (dayTextAdapter != null) {
      // The adapter text is wrapped in a SpannableString so any CharSequence works. A "*" is added
      // only when the first colour span is not the cached grey.
      SpannableString spannableString = new SpannableString(dayTextAdapter.getDayText(date, isHighlightedType()));
      ForegroundColorSpan spans[] = spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);
      if (spans.length > 0 && spans[0].getForegroundColor() != greyColor) {
        dateString += "*";
      }
    }
    setContentDescription(dateString);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawDay(canvas);
  }

  /**
   * Adjusts the text size to the measured width of a week.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Each day is one of seven columns, so the best-fit size is computed for the width of a whole
    // week. For example, 40 px per day is measured as 280 px.
    int textSize = BestFitFontSize.computeBestFitTextSize(getResources(), getMeasuredWidth() * 7, bestFitTextSize);
    if (textSize != -1) {
      textPaint.setTextSize(textSize);
    }
  }

  @Override
  public String toString() {
    return dayText != null ? dayText.toString() : "<null>";
  }


  // setters ---------------------------------------------------------------------------------------
  /**
   * Sets all background bitmaps.
   *
   * @param arrivalBg
   *          arrival background.
   * @param departureBg
   *          departure background.
   * @param startBg
   *          start background.
   * @param nightsBg
   *          selected nights background.
   */
  public void setDayViewBackground(Bitmap arrivalBg, Bitmap departureBg, Bitmap startBg,
                                   Bitmap nightsBg) {
    this.arrivalBackground = arrivalBg;
    this.departureBackground = departureBg;
    this.startBackground = startBg;
    this.selectedNightsBackground = nightsBg;
  }

  /**
   * Set a text adapter that modifies the text for each day.
   *
   * @param adapter provides modified text for each day
   */

  public void setDayTextAdapter(CalendarLayout.DayTextAdapter adapter) {
    dayTextAdapter = adapter;
    if (adapter != null) {
      // A null adapter leaves the previous fit factor in place.
      bestFitTextSize = adapter.getBestFitTextSizeFactor();
    }
    updateDayText();
  }

  /**
   * Sets day text. Example 31 or Ø
   *
   * @param str
   *          short day text.
   */
  public void setDay(String str) {
    // The value is not reflected until the next updateDayText call would overwrite it, and the
    // content description is not refreshed here.
    this.dayText = str;
  }

  /**
   * Sets the current state style of the view.
   *
   * @param state
   *          the current state.
   *              <br /> 10 -> default
   *              <br /> 11 -> start
   *              <br /> 12 -> arrival
   *              <br /> 13 -> departure
   *              <br /> 14 -> nights
   *
   */
  public void setState(int state) {
    // A nights-type view accepts only the default (10) or nights (14) state, and any other value
    // is ignored. The description and a redraw are refreshed in every case.
    if (type == 1) {
      if(state == 14 || state == 10)
      this.state = state;
    } else {
      this.state = state;
    }
    updateContentDescription();
    invalidate();
  }

}
