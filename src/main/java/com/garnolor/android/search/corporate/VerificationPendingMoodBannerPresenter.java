/*
 * Shows a banner saying email verification is pending for the company named by the process
 * manager, and opens EmailVerificationRequiredActivity when the banner is tapped. attach stores
 * the context that onClick later uses to start the activity, so attach must run before any click.
 */
package com.garnolor.android.search.corporate;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.corporatesetup.verificationrequired.EmailVerificationRequiredActivity;
import com.garnolor.android.search.MoodBannerController;
import com.garnolor.android.search.corporate.widget.VerificationPendingMoodBannerView;
import com.garnolor.enterprise.R;

public class VerificationPendingMoodBannerPresenter extends MoodBannerController implements View.OnClickListener {

    public Context context;
    public final CorporateConfigurationProcessManager processManager;

    public VerificationPendingMoodBannerPresenter(CorporateConfigurationProcessManager processManager) {
        this.processManager = processManager;
    }

    @Override
    public void attach(Context context, View parentView, boolean priveMode) {
        this.context = context;
        this.bannerContainer = (ViewGroup) parentView.findViewById(R.id.moodBannerViewContainer);
        // The container is emptied first, so a repeated attach replaces the banner instead of
        // stacking a second one; the private-mode argument is not used.
        this.bannerContainer.removeAllViews();
        VerificationPendingMoodBannerView bannerView = new VerificationPendingMoodBannerView(context);
        bannerView.setMoodBannerHeaderText(context.getString(R.string.EmailVerificationPending_BannerMessage, processManager.getCorporateName(context)));
        bannerContainer.addView(bannerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bannerContainer.setVisibility(View.VISIBLE);
        // The presenter's own onClick is wrapped by toSingleClickListener before being set on the
        // banner.
        bannerView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // The intent names the activity class explicitly and is started through HotelUtils with
        // the context stored by attach.
        Intent intent = new Intent(context, EmailVerificationRequiredActivity.class);
        HotelUtils.startIntent(context, intent);
    }
}
