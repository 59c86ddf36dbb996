/*
 * Banner that inflates a fixed layout as the only child of this FrameLayout and lets callers
 * replace its single line of text.
 */
package com.garnolor.android.search.corporate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnolor.enterprise.R;

/**
 * Mood banner that shows a text while a verification is pending.
 */
public class VerificationPendingMoodBannerView extends FrameLayout {

    public VerificationPendingMoodBannerView(Context context) {
        this(context, null);
    }

    public VerificationPendingMoodBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        addView(LayoutInflater.from(context).inflate(R.layout.verification_pending_mood_banner, this, false));
    }

    /**
     * Sets the text exactly as given, without trimming or HTML parsing, on the view inflated in
     * the constructor.
     */
    public void setMoodBannerHeaderText(String headerText) {
        ((TextView) findViewById(R.id.moodBannerText)).setText(headerText);
    }
}
