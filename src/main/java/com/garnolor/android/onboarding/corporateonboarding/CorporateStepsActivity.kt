/*
 * Shows the configuration-by-link steps screen with a toolbar title and a button that opens an
 * external video link. Injection happens before super.onCreate, and the layout is set before the
 * toolbar and button are configured, because both look up views in it.
 */
package com.garnolor.android.onboarding.corporateonboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import com.garnolor.enterprise.R

class CorporateStepsActivity : HrsBaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuration_by_link)
        setupToolbar()
        setActionBarTitle(R.string.CorporateOnboarding_ToolbarTitle)
        setupVideoButton()
    }

    private fun setupVideoButton() {
        findViewById<View>(R.id.watchVideoButton).setOnClickListener {
            try {
                // An ACTION_VIEW intent lets any app that can handle the link open it.
                val browserVideoLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/t_nQs38XsJo"))

                startActivity(browserVideoLink)
            } catch (e: Exception) {
                Logger.logErrorThrowable(
                    ClassTagUtil.getClassTag(this), "Error while redirecting to url", e
                )
            }
        }
    }
}
