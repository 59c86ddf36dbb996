package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.DrawableResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StyleResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.style.CalendarStyle;

/**
 * This view is used to display the current day key view.
 * It simply creates a TextView defines its size and style and adds it to its
 * own view.
 * <br />
 * The view is created with the following properties:
 * <ul>
 *   <li>background: drawable</li>
 *   <li>gravity: center</li>
 *   <li>size: <b>wrap_content</b></li>
 *   <li>width: 2 ems</li>
 * </ul>
 */
public class KeyCapView extends LinearLayout {

  /**
   * Null until initTextView runs. setDayText needs it to exist.
   */
  public TextView dayTextView;

  public KeyCapView(Context context) {
    super(context);
  }

  public KeyCapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressLint("NewApi")
  public KeyCapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Checks if the style defines a key cap style.
   * @param style the custom style object
   * @return <code>true</code> if the key cap style is not empty
   */
  public final boolean hasKeyCapStyle(final CalendarStyle style) {
    // style itself must not be null. Only the nested day and key-cap styles are checked.
    return style.getDayStyle() != null
        && style.getDayStyle().getKeyCapStyle() != null;
  }

  /**
   * Creates text view and applies the style attributes to the text view.
   *
   * @param style the style for the key cap
   */
  @SuppressLint("NewApi")
  public void initTextView(final CalendarStyle style) {
    // The text view is created once, so later calls with a different style have no effect.
    if(dayTextView == null) {

      setOrientation(LinearLayout.VERTICAL);
      setGravity(Gravity.CENTER_HORIZONTAL);
      dayTextView = new TextView(getContext());
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      dayTextView.setLayoutParams(layoutParams);
      // Falls back to the built-in overlay drawable when there is no key-cap background.
      if(hasKeyCapStyle(style) && style.getDayStyle().getKeyCapStyle().getBackground() != null) {
        dayTextView.setBackground(style.getDayStyle().getKeyCapStyle().getBackground());
      } else {
        dayTextView.setBackgroundResource(DrawableResources.cal_overlay_top);
      }
      // The width is fixed at two ems, so key caps stay the same width whatever the text length.
      dayTextView.setEms(2);
      dayTextView.setGravity(Gravity.CENTER);
      // 1 means no key-cap text appearance was set, so the fixed white appearance is used.
      if(hasKeyCapStyle(style) && style.getDayStyle().getKeyCapStyle().getTextAppearance() != 1) {
        dayTextView.setTextAppearance(getContext(), style.getDayStyle().getKeyCapStyle().getTextAppearance());
      } else {
        dayTextView.setTextAppearance(getContext(), StyleResources.Calendar_TextAppearance_XLarge_Fixed_White);
      }
      addView(dayTextView);
    }
  }

  /**
   * Call initTextView first, or this throws a NullPointerException.
   */
  public void setDayText(String text) {
    dayTextView.setText(text);
  }
}
