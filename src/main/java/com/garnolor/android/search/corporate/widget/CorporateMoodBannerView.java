/*
 * Corporate banner that inflates its layout as the single child of this FrameLayout. Its setters
 * restyle that layout: they toggle a logo section, compose a bold header, tint an underline, and
 * switch to a light theme whose background depends on orientation. Each setter looks its view up
 * by ID at call time, so they only work after the constructor has added the layout.
 */
package com.garnolor.android.search.corporate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.enterprise.R;

/**
 * Simple mood banner that shows a header text and the corporate-logo.
 */
public class CorporateMoodBannerView extends FrameLayout {

    public CorporateMoodBannerView(Context context) {
        this(context, null);
    }

    public CorporateMoodBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with attachToRoot false and then added, so the child gets layout params
        // generated for this FrameLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.corporate_business_mood_banner, this, false));
    }

    /**
     * false uses GONE, so the section gives up its space rather than leaving a blank gap.
     */
    public void setConcurVisibility(boolean visibility) {
        findViewById(R.id.concur_layout).setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setMoodBannerHeaderText(String headerText) {

        // headerText must not be null. It is trimmed and placed inside HTML source, so "Acme "
        // gives a bold "Acme", a space, then the title string.
        String headerBoldText = "<b>" + headerText.trim() + "</b> ";
        String headerTitleText = getContext().getString(R.string.Corporate_Label_Title);

        ((TextView) findViewById(R.id.moodBanner_text_header)).setText(SpannableHelper.fromHtml(headerBoldText + headerTitleText));
    }

    public void setMoodBannerHeaderUnderLineColor(int backgroundResourceId) {
        // The int goes straight to setBackgroundColor, so it is applied as a color value, not
        // resolved as a resource.
        findViewById(R.id.moodBanner_text_header_underline).setBackgroundColor(backgroundResourceId);
    }

    public void setWhiteThemeForTablets() {
        ((ImageView) findViewById(R.id.concur_banner_image)).setImageResource(R.drawable.concur_logo);

        ((TextView) findViewById(R.id.concur_banner_text)).setTextColor(getResources().getColor(R.color.jolo_darkgrey));
        ((TextView) findViewById(R.id.moodBanner_text_header)).setTextColor(getResources().getColor(R.color.jolo_darkgrey));

        findViewById(R.id.concur_banner_divider).setBackgroundColor(getResources().getColor(R.color.bright_grey));

        // In landscape the banner background is transparent; otherwise it is white.
        boolean isLandscape = HotelUtils.isLandscape(getContext());
        findViewById(R.id.corporate_banner_layout).setBackgroundColor((isLandscape ? getResources().getColor(R.color.transparent) : getResources().getColor(R.color.white)));
    }

}
