/*
 * Shows the onboarding screen, hosts its fragment, and carries out the navigation that fragment
 * asks for through ActionCallbacks. onCreate injects dependencies, fixes orientation on phones,
 * inflates the layout, makes the status bar transparent, starts the OneTrust SDK and adds the
 * fragment only on first creation. The fragment's buttons end up in navigateToHome or
 * navigateToLogin. Each of these leaves onboarding by finishing this activity, so it is not kept
 * on the back stack.
 */
package com.garnolor.android.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.onetrust.OneTrustManager
import com.garnolor.android.home.SideMenuActivity
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity
import com.garnolor.enterprise.R
import javax.inject.Inject

class OnboardingActivity : HrsBaseFragmentActivity(), OnboardingFragment.ActionCallbacks {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that oneTrustManager is already set when startSdk
        // is called further down.
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        super.onCreate(savedInstanceState)

        // Portrait is forced only when HotelUtils.isNotPhone returns false; other devices keep
        // their normal rotation.
        if (!HotelUtils.isNotPhone(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.onboarding_activity)
        setTransparentStatusBar()
        oneTrustManager.startSdk(this)
        // A null state means this is the first creation. After recreation the fragment manager
        // restores the existing fragment, so it is not added again.
        if (savedInstanceState == null) {
            addOnboardingFragment()
        }
    }

    private fun addOnboardingFragment() {
        // The lookup uses the same tag that replace registers below, so a fragment already present
        // is found and not added a second time.
        val fragment = supportFragmentManager.findFragmentByTag("fragment_onboarding") as? OnboardingFragment
        // Only add the fragment when it is not already there
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragment_container, OnboardingFragment(), "fragment_onboarding").commit()
        }
    }

    private fun setTransparentStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // setFlags with value 0 and mask FLAG_TRANSLUCENT_STATUS clears that flag. Together with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, this makes the window paint the status bar itself in
        // statusBarColor.
        window.setFlags(
            0,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // These layout flags let content extend under the status bar, which is then made
        // transparent below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
    }

    /**
     * Both routes open SideMenuActivity and finish this activity. They differ only in how the
     * start is animated.
     */
    override fun navigateToHome(withTransition: Boolean) {
        val homeIntent = Intent(this, SideMenuActivity::class.java)
        // finish current activity and go for new one
        finish()
        // With false, home opens without the enter and exit animation.
        if (withTransition) {
            HotelUtils.startIntent(this, homeIntent)
        } else {
            HotelUtils.startIntentWithOptions(this, homeIntent, null)
        }
    }

    override fun navigateToLogin(registrationOnly: Boolean) {
        // The registration extra is added only when registrationOnly is true and is otherwise
        // absent. The origin extra is always set.
        val myHrsIntent = Intent(this, MyHrsLoginActivity::class.java).apply {
            if (registrationOnly) {
                putExtra("showRegistrationOnly", true)
            }
            putExtra("loginHrsOrigin", "loginOriginApplicationOnBoarding")
        }

        // Home as first intent, login on top of it
        HotelUtils.startActivitiesWithHistory(
            this,
            arrayOf(Intent(this, SideMenuActivity::class.java), myHrsIntent)
        )

        // Finishing after the start removes onboarding from the back stack.
        finish()
    }
}
