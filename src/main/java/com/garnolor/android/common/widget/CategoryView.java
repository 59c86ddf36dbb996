/*
 * Draws a row of zero to five star bitmaps followed by a text label from a string resource, and
 * sizes itself to fit them. setType picks the star image, also from the categoryAppearance
 * attribute, and setCategory clamps the count and triggers a new layout. onMeasure ignores the
 * measure specs and adds paddings, star widths and text bounds; onSizeChanged centers the stars
 * vertically. With category 0 nothing is drawn and the width is zero.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnolor.android.common_ui.Colors;
import com.garnolor.android.common_ui.CommonUiResourceIds;
import com.garnolor.android.common_ui.Dimens;
import com.garnolor.android.common_ui.Drawables;
import com.garnolor.android.common_ui.Styleables;

public class CategoryView extends AppCompatImageView {

    /**
     * Number of stars, kept between 0 and 5 by setCategory; edit mode shows 4.
     */
    public int category = 0;
    public Bitmap starBitmap;
    public int starTop;
    public Paint textPaint;
    /**
     * Bounds of the label text, measured once in init and used for sizing and the text baseline.
     */
    public Rect textBounds;
    /**
     * Reserves the star row height while the category is still 0.
     */
    public boolean usePlaceholderHeight;

    public CategoryView(Context context) {
        super(context);
        init(null);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // Decoding a default star first keeps starBitmap non-null even without attributes.
        setType(0);
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    Styleables.CategoryView
            );

            setType(a.getInteger(Styleables.CategoryView_categoryAppearance, 0));
            usePlaceholderHeight = a.getBoolean(Styleables.CategoryView_usePlaceholderHeight, false);
            a.recycle();
        }
        if (isInEditMode()) {
            category = 4;
        }
        textPaint = new Paint();
        textPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textPaint.setTextSize(getResources().getDimensionPixelSize(Dimens.font_size_small));
        textPaint.setAntiAlias(true);
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(getContext(), Colors.hrs_blue));
        textBounds = new Rect();
        final String stars = getContext().getString(CommonUiResourceIds.Hotel_HRS_Stars);
        textPaint.getTextBounds(stars, 0, stars.length(), textBounds);

        // Adds a default bottom padding only when none was given.
        if (getPaddingBottom() == 0) {
            setPadding(
                    getPaddingLeft(),
                    getPaddingTop(),
                    getPaddingRight(),
                    getResources().getDimensionPixelOffset(Dimens.micro_half)
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (category == 0) {
            return;
        }
        int left = getPaddingLeft();
        for (int i = 0; i < category; i++) {
            canvas.drawBitmap(starBitmap, left + i * starBitmap.getWidth(), starTop, null);
        }
        left += (starBitmap.getWidth() * category);
        // Baseline y is height - bottom, which equals -top, so the text's top edge lands at y 0.
        canvas.drawText(getContext().getString(CommonUiResourceIds.Hotel_HRS_Stars), left, textBounds.height() - textBounds.bottom, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        if (category > 0) {
            // Example: no padding, 20 px stars, category 3, text bounds left 1 and width 40 give
            // 60 + 40 + 1 = 101.
            width = getPaddingLeft() + getPaddingRight() + category * starBitmap.getWidth() + textBounds.width() + textBounds.left;
        } else {
            width = 0;
        }
        if (category > 0 || usePlaceholderHeight) {
            height = getPaddingTop() + getPaddingBottom() + Math.max(starBitmap.getHeight(), textBounds.height());
        } else {
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: h 30, top padding 0, bottom padding 4, starHeight 20 give (30 - 0 - 4 - 20) / 2
        // = 3.
        int starHeight = Math.max(starBitmap.getHeight(), textBounds.height());
        // start after paddings
        starTop = (h - getPaddingTop() - getPaddingBottom() - starHeight) / 2;
        if (starTop < 0) {
            starTop = 0;
        }
    }

    public void setCategory(int category) {
        // the placeholder height only applies until a category is set
        usePlaceholderHeight = false;

        // Out-of-range values are clamped, e.g. 7 becomes 5 and -1 becomes 0; the new layout is
        // needed because width depends on the count.
        if (category < 0) {
            category = 0;
        }
        if (category > 5) {
            category = 5;
        }
        this.category = category;
        requestLayout();
        invalidate();
    }

    /**
     * Set CategoryView Type
     *
     * @param type 1 for the light star icon, 2 for the plain star, any other value for the default star icon
     */
    public void setType(int type) {
        // No layout or redraw is requested, so a new star size shows after the next layout pass.
        switch (type) {
            case 1:
                starBitmap = com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation.decodeResource(getResources(), Drawables.icon_star_light);
                break;
            case 2:
                starBitmap = com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation.decodeResource(getResources(), Drawables.star);
                break;
            default:
                starBitmap = com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation.decodeResource(getResources(), Drawables.icon_star);

        }
    }
}
