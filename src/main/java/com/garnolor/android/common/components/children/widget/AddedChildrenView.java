/*
 * A container of AddedChildView rows, one per child criterion. Rows are appended or inserted at
 * index 0 by addChildView, and addChild and addChildren always append. setChildren replaces all
 * rows, and removeLastChild trims the row at the last index.
 */
package com.garnolor.android.common.components.children.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.common.util.ViewUtil;

import java.util.List;

public class AddedChildrenView extends LinearLayout {

    public AddedChildrenView(Context context) {
        super(context);
    }

    public AddedChildrenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddedChildrenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addChild(HRSHotelChildAccommodationCriterion criterion) {
        addChildView(criterion, false);
    }

    public void addChildView(HRSHotelChildAccommodationCriterion criterion, boolean atFront) {
        AddedChildView cv = new AddedChildView(getContext());

        // Converts 4 dp to pixels for the space above and below each row; for example, a density
        // of 2.0 gives 8 px.
        int margin = ViewUtil.roundToInt(4f * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = margin;
        lp.bottomMargin = margin;
        cv.setLayoutParams(lp);

        Integer age = criterion.getChildAge();
        String accommodation = criterion.getChildAccommodation();

        // A criterion with a null age or a null accommodation still adds a row, but its label
        // keeps the text from the layout. A separate-room criterion carries a null accommodation.
        if (age != null && accommodation != null) {
            cv.setChildInfo(age, accommodation);
        }

        if (atFront) {
            addView(cv, 0);
        }
        else {
            addView(cv);
        }
    }

    public final void addChildren(List<HRSHotelChildAccommodationCriterion> list) {
        for (int i = 0; i < list.size(); i++) {
            addChildView(list.get(i), false);
        }
    }

    /**
     * Clears the existing rows first, so afterwards the rows correspond one to one with the list,
     * in order.
     */
    public void setChildren(List<HRSHotelChildAccommodationCriterion> list) {
        removeAllViews();
        addChildren(list);
    }

    public void removeLastChild() {
        // With no rows this does nothing; otherwise it removes the view at the highest index.
        if (getChildCount() <= 0) {
            return;
        }

        removeViewAt(getChildCount() - 1);
    }
}
