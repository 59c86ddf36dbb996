/*
 * Fills the mood banner container when the search mask attaches it. On devices that are not
 * phones, or when HotelUtils.isHrsApp is false, the container is hidden and left empty. Otherwise
 * one MoodBannerView is added at full width and shown.
 */
package com.garnolor.android.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.search.widget.MoodBannerView;
import com.garnolor.enterprise.R;

public class MoodBannerController implements SearchMaskModeHandler {

    public ViewGroup bannerContainer;

    @Override
    public void attach(Context context, View parent, boolean alwaysVisible) {
        bannerContainer = parent.findViewById(R.id.moodBannerViewContainer);
        // Cleared on every attach so repeated attaches never stack banners.
        bannerContainer.removeAllViews();

        if (HotelUtils.isNotPhone(context) || !HotelUtils.isHrsApp(context)) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            MoodBannerView moodBannerView = new MoodBannerView(context);
            bannerContainer.addView(moodBannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Before attach the container is null, so the call does nothing.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void detach() {
        // nothing to do
    }
}
