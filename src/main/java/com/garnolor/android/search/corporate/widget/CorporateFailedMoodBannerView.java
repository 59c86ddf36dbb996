/*
 * Banner that inflates a fixed layout straight into this LinearLayout, with one method to hook a
 * click handler onto its retry view.
 */
package com.garnolor.android.search.corporate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolor.enterprise.R;

public final class CorporateFailedMoodBannerView extends LinearLayout {

    public CorporateFailedMoodBannerView(Context context) {
        this(context, null, 0);
    }

    public CorporateFailedMoodBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CorporateFailedMoodBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.company_profile_failed_banner, this);
    }

    /**
     * Looks the retry view up on each call; if the inflated layout has no view with that ID, the
     * listener is silently dropped. Passing null clears an earlier listener.
     */
    public final void setTryAgainClickListener(OnClickListener clickListener) {
        View tryAgain = findViewById(R.id.corporate_profile_load_try_again);

        if (null != tryAgain) {
            tryAgain.setOnClickListener(clickListener);
        }
    }
}
