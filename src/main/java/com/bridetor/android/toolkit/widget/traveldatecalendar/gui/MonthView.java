package com.bridetor.android.toolkit.widget.traveldatecalendar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridetor.android.toolkit.widget.traveldatecalendar.ColorResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.DimenResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.StyleResources;
import com.bridetor.android.toolkit.widget.traveldatecalendar.util.DateUtils2;

/**
 * The month view is located on top of the calendar days. The font style can be set via the
 * {@link MonthViewStyler} interface as follows:
 *     {@link #setMonthViewBackground(int)}
 *     {@link #setMonthViewAppearance(int)}
 *
 */
public class MonthView extends FrameLayout implements MonthViewStyler {
    
    public MonthView(Context context) {
        // This path runs initViews twice, once through the three-argument constructor and once
        // here. The view then holds two text views, and the field points to the second.
        this(context, null);
        initViews(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    /**
     * These fields are declared after the constructors, but Java initializes them before the
     * constructor bodies run. bestFitTextSizeFactor is -1 before initViews.
     */
    public TextView textView;
    public int measuredHeight;
    public float bestFitTextSizeFactor = -1;
    
    /**
     * Add padding to the measured height
     * @param height the height without padding
     * @return the height with padding
     */
    public final int addPadding(int height) {
        // Adds a fixed 14 dp. At density 2 a 40 px text size gives 68 px.
        return height + DateUtils2.dipToPixels(getContext(), 14);
    }

    @SuppressLint("NewApi")
    public final void initViews(Context context) {
        setBackgroundColor(getResources().getColor(ColorResources.cal_header));
        // 12 dp of horizontal padding on each side. At density 2 this is 24 px.
        int padding = DateUtils2.roundToInt((float) 12 * getResources().getDisplayMetrics().density);
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextAppearance(getContext(), StyleResources.Calendar_TextAppearance_Medium_Fixed_Grey);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.cal_day_text_big));
        // The dimension is already in pixels, truncated to int.
        measuredHeight = addPadding((int) getResources().getDimension(DimenResources.cal_day_text_big));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setPadding(padding, 0, padding, 0);
        addView(textView, params);
    }
    
    public TextView getText() {
      return textView;
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height becomes an upper bound, so the frame can shrink to fit its text instead of
        // filling an exact parent height.
        heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(heightMeasureSpec),
                    View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A factor of -1 is meant to turn off resizing. The text is only adjusted when a size
        // other than -1 comes back.
        int textSize = BestFitFontSize.computeBestFitTextSize(getResources(), getMeasuredWidth(), bestFitTextSizeFactor);
        if (textSize != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // re-measure with new font size
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredHeight = addPadding(textSize);
            // Needs layout params on both this view and the text view. The new height applies on
            // the next layout pass.
            getLayoutParams().height = measuredHeight;
            textView.getLayoutParams().height = measuredHeight;
        }
    }

    /**
     * Defines a fit factor which is used by the view to bring dynamic text into the
     * right size.
     *
     * @param factor the fit factor or <tt>-1</tt> if the dynamic text
     *            resizing should not be applied.
     */
    public void setBestFitTextSizeFactor(float factor) {
        bestFitTextSizeFactor = factor;
    }

    /**
     * Sets the current month text of the {@link TextView} of the
     * {@link MonthView} view.
     */
    @SuppressLint({"DefaultLocale", "NewApi"})
    public void setMonthText(CharSequence mText, boolean allCaps) {

        // textView is set in every constructor path, so the check only matters if the field is
        // cleared later.
        if(textView != null) {
          textView.setAllCaps(allCaps);
          textView.setText(mText);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMonthViewAppearance(int monthViewTextAppearance) {
        // 1 means no appearance configured. This also replaces any size set by best-fit until the
        // next measure.
        if(monthViewTextAppearance != 1) {
            textView.setTextAppearance(getContext(), monthViewTextAppearance);
            invalidate();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMonthViewBackground(int i) {
        if(i != 1) {
            setBackgroundColor(i);
            invalidate();
        }
    }
}
