/*
 * Wraps a CardView from its own layout so content can go inside the card. That content can come
 * from a layout resource named by the cardViewContentLayout attribute, or from child views
 * declared in XML. The card's id can be replaced through cardViewId.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.garnolor.android.common_ui.Ids;
import com.garnolor.android.common_ui.Layouts;
import com.garnolor.android.common_ui.Styleables;

public class SensitiveCardView extends LinearLayout {

    public CardView cardView;
    public int contentLayoutId;

    public SensitiveCardView(Context context) {
        super(context);

        initView(context, null);
    }

    public SensitiveCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);

    }

    public SensitiveCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // During this inflation cardView is still null, so addView puts the card itself into this
        // layout.
        LayoutInflater.from(getContext()).inflate(Layouts.sensitive_card_view, this);

        cardView = (CardView) findViewById(Ids.cardView);

        // Layout previews skip the attributes, so there the card keeps its layout id and gets no
        // content layout.
        if (attrs != null && !isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.SensitiveCardView);
            // Defaults to the id the card already has.
            final int viewId = a.getResourceId(Styleables.SensitiveCardView_cardViewId, Ids.cardView);
            cardView.setId(viewId);
            contentLayoutId = a.getResourceId(Styleables.SensitiveCardView_cardViewContentLayout, 0);

            if (contentLayoutId != 0 ) {
                // Inflating into cardView calls the card's own addView, not the override below.
                LayoutInflater.from(getContext()).inflate(contentLayoutId, cardView);
            }

            a.recycle();
        }
    }

    // Children declared in XML go into the card unless a content layout was inflated into it.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Once a content layout has been inflated, later children go beside the card in this
        // LinearLayout instead.
        if (cardView != null && contentLayoutId == 0) {
            cardView.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
