/*
 * Shows the corporate onboarding entry screen. Setup matches OnboardingActivity: injection before
 * super.onCreate, portrait on phones, a transparent status bar and the SDK start. Two buttons each
 * open a further screen: CompanyCodeActivity for SSO and CorporateStepsActivity for configuration
 * by link. Neither click finishes this activity, so going back returns here.
 */
package com.garnolor.android.onboarding.corporateonboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import com.garnolor.android.common.cognito.CompanyCodeActivity
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.enterprise.R
import javax.inject.Inject

class CorporateOnboardingActivity : HrsBaseFragmentActivity() {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that oneTrustManager is set before startSdk is called below.
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        super.onCreate(savedInstanceState)

        // Portrait is locked only when HotelUtils.isNotPhone returns false.
        if (!HotelUtils.isNotPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_onboarding_corporate)
        setTransparentStatusBar()
        oneTrustManager.startSdk(this)
        // Listeners are attached after setContentView, because findViewById needs the inflated
        // layout.
        findViewById<View>(R.id.ssoButton).setOnClickListener {
            HotelUtils.startIntent(this, Intent(this, CompanyCodeActivity::class.java))
        }

        findViewById<View>(R.id.configLinkButton).setOnClickListener {
            HotelUtils.startIntent(this, Intent(this, CorporateStepsActivity::class.java))
        }
    }

    private fun setTransparentStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clearing FLAG_TRANSLUCENT_STATUS, while the window draws system bar backgrounds, lets
        // the transparent statusBarColor and the full-screen layout flags take effect.
        window.setFlags(
            0,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
    }
}
