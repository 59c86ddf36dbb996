package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.IdResources;

/**
 * <code>HeaderView</code> represents the header of the {@link CalendarLayout}.
 * <p/>
 * Holds the following elements:
 *
 * <ul>
 *   <li>{@link TextView} selected departure date</li>
 *   <li>{@link TextView} selected selected nights</li>
 *   <li>{@link TextView} selected arrival date</li>
 * </ul>
 *
 * <p/>
 * Contains the following styling methods:
 * <ul>
 *   <li>{@link #setHeaderBackgroundColor(int)}</li>
 *   <li>{@link #setArrivalVisible(boolean)}</li>
 *   <li>{@link #setDepartureVisible(boolean)}</li>
 *   <li>{@link #setNightsVisible(boolean)}</li>
 *   <li>{@link #setSeperatorBackgroundColor(int)}</li>
 *   <li>{@link #setArrivalTextAppearance(int)}</li>
 *   <li>{@link #setDepartureTextAppearance(int)}</li>
 *   <li>{@link #setSelectedNightsTextAppearance(int)}</li>
 * </ul>
 *
 */
public class HeaderView extends LinearLayout implements HeaderStyler {

  /**
   * All view fields stay null until onFinishInflate calls findViews. Every setter below needs
   * them.
   */
  public View selectionHeaderView;
  public View separatorView;
  public TextView arrivalTextView;
  public TextView departureTextView;
  public TextView selectedNightsTextView;

  public HeaderView(Context context) {
    this(context, null);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  /**
   * Shows or hides the arrival text view.
   */
  @Override
  public void setArrivalVisible(boolean visible) {
    arrivalTextView.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Toggles only the departure text view.
   */
  @Override
  public void setDepartureVisible(boolean visible) {
    departureTextView.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * Toggles only the selected nights text view.
   */
  @Override
  public void setNightsVisible(boolean visible) {
    selectedNightsTextView.setVisibility(visible ? VISIBLE : GONE);
  }
  public final void findViews() {
    selectionHeaderView = findViewById(IdResources.calendar_selection_header);
    separatorView = findViewById(IdResources.seperator_header);
    arrivalTextView = (TextView) findViewById(IdResources.arrival);
    departureTextView = (TextView) findViewById(IdResources.departure);
    selectedNightsTextView = (TextView) findViewById(IdResources.selected_nights);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    findViews();
  }

  /**
   * Sets the text of the arrival {@link TextView}.
   * @param arrivalText the new text for the arrival {@link TextView}
   */
  public void setArrivalText(String arrivalText) {
    arrivalTextView.setText(arrivalText);
  }

  /**
   * Sets the header arrival text appearance.
   *
   * @param number the resource number of the arrival text
   */
  @Override
  public void setArrivalTextAppearance(int number) {
    // 1 is the "not set" value that applyHeaderStyle writes when the attribute is absent.
    if (number != 1) {
      arrivalTextView.setTextAppearance(getContext(), number);
    }

  }

  /**
   * Sets the text of the departure {@link TextView}.
   * @param departureText the new text for the departure {@link TextView}
   */
  public void setDepartureText(String departureText) {
    departureTextView.setText(departureText);
  }

  /**
   * Sets the header departure text appearance.
   *
   * @param number the resource number of the departure text
   */
  @Override
  public void setDepartureTextAppearance(int number) {
    if (number != 1) {
      departureTextView.setTextAppearance(getContext(), number);
    }
  }

  /**
   * Set the background color.
   *
   * @param i the color to be set on the background of the {@link HeaderView}
   */
  @Override
  public void setHeaderBackgroundColor(int i) {
    // Colours both this layout and the inner selection header, so neither shows a different shade.
    if (i != 1) {
      setBackgroundColor(i);
      selectionHeaderView.setBackgroundColor(i);
    }
  }

  /**
   * Sets the text of the selected nights {@link TextView}.
   * @param selectedNightsText the new text for the selected nights {@link TextView}
   */
  public void setSelectedNightsText(String selectedNightsText) {
    selectedNightsTextView.setText(selectedNightsText);
  }

  /**
   * Sets the header selected nights text appearance.
   *
   * @param number the resource number of the selected nights text
   */
  @Override
  public void setSelectedNightsTextAppearance(int number) {
    if (number != 1) {
      selectedNightsTextView.setTextAppearance(getContext(), number);
    }
  }

  /**
   * Sets background colour of the Separator View.
   *
   * @param number seperator color
   */
  @Override
  public void setSeperatorBackgroundColor(int number) {
    // 1 means no separator colour was configured.
    if (number != 1) {
      separatorView.setBackgroundColor(number);
    }
  }

}
