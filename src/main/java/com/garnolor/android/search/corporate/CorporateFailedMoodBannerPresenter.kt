/*
 * Shows a banner saying the corporate setup failed, inside the host view's banner container. When
 * its try-again control is tapped, it opens the corporate configuration screen and passes the
 * account's access token. attach must run before any click, because it stores the context that
 * openConfiguration needs.
 */
package com.garnolor.android.search.corporate

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.util.toSingleClickListener
import com.garnolor.android.corporatesetup.CorporateConfigurationActivity
import com.garnolor.android.search.MoodBannerController
import com.garnolor.android.search.corporate.widget.CorporateFailedMoodBannerView
import com.garnolor.enterprise.R

class CorporateFailedMoodBannerPresenter(private val myHrsAccountManager: MyHrsAccountStore) :
        MoodBannerController(), View.OnClickListener {

    /**
     * Set by attach and read by openConfiguration; while it is still null, a click starts nothing.
     */
    private var context: Context? = null

    override fun attach(context: Context, rootView: View?, navigationCardVisible: Boolean) {
        this.context = context
        bannerContainer = rootView?.findViewById(R.id.moodBannerViewContainer)
        // Cleared first so that calling attach again leaves exactly one banner in the container.
        bannerContainer?.removeAllViews()
        val moodBannerView = CorporateFailedMoodBannerView(context)
        bannerContainer?.addView(moodBannerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        bannerContainer?.visibility = View.VISIBLE
        // The presenter's own onClick is handed to the view wrapped by toSingleClickListener, so a
        // tap ends in openConfiguration.
        moodBannerView.setTryAgainClickListener(this.toSingleClickListener())
    }

    private fun openConfiguration() {
        // Without a context from attach, no activity is started.
        context?.also {
            val intent = Intent(it, CorporateConfigurationActivity::class.java).apply {
                putExtra("ciMainKey", myHrsAccountManager.getAccessToken())
                putExtra("ciAfterLogin", true)
            }
            HotelUtils.startIntent(it, intent)
        }
    }

    override fun onClick(view: View?) {
        openConfiguration()
    }
}
