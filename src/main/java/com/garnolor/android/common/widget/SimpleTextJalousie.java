/*
 * Expandable block with a title indicator and a description text, built by inflating one of two
 * layouts into itself. The constructors inflate the padded layout and cache its description
 * TextView. switchToNoPaddingLayout replaces every child with the unpadded layout, so text and
 * link masks set before the switch are lost and must be set again afterwards.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.andreaszeiser.jalousie.IndicatedLinearLayoutJalousie;
import com.andreaszeiser.jalousie.indicator.IndicatorText;
import com.garnolor.android.common_ui.R;

public class SimpleTextJalousie extends IndicatedLinearLayoutJalousie {
    /**
     * Reassigned on each inflation; points at the TextView of the layout currently inflated.
     */
    public TextView descriptionView;

    public SimpleTextJalousie(Context context) {
        super(context);

        inflateLayout(0);
    }

    public SimpleTextJalousie(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(0);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setDescription(Spanned description) {
        descriptionView.setText(description);
    }

    public void setDescriptionAutoLinkMask(int mask) {
        descriptionView.setAutoLinkMask(mask);
    }

    /**
     * Uses the same text for both the expanded and the collapsed state, so the title does not
     * change when toggled; does nothing if the indicator view is absent.
     */
    public void setTitle(String title) {
        IndicatorText titleView = (IndicatorText) findViewById(R.id.indicator_text);
        if (titleView != null) {
            titleView.setExpandIndicatorText(title);
            titleView.setCollapseIndicatorText(title);
        }
    }

    /**
     * Only modes 0 and 1 are accepted; any other value throws IllegalArgumentException before
     * descriptionView is touched.
     */
    public final void inflateLayout(int layoutMode) {
        // 0 = default mode
        // 1 = no padding mode
        switch (layoutMode) {
            case 0:
                LayoutInflater.from(getContext()).inflate(R.layout.simple_text_jalousie, this);
                break;

            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.simple_text_jalousie_no_padding, this);
                break;

            default:
                throw new IllegalArgumentException("View initialized with non defined layout mode");
        }

        descriptionView = (TextView) findViewById(R.id.description);
    }

    /**
     * Switches to the layout without padding.
     */
    public void switchToNoPaddingLayout() {
        // Removing the children first keeps the new layout from being added next to the old one.
        removeAllViews();

        inflateLayout(1);

        // Called by hand so the superclass's inflation hook runs again over the newly inflated
        // children.
        onFinishInflate();
    }
}
