/*
 * Shows a web page in a WebView inside a side-menu fragment and tracks the screen once the view
 * exists. A WebViewClient shows the progress bar when a page starts loading and hides it when
 * loading finishes. The back button first steps back through the WebView's history, and defers to
 * the base fragment only when there is no history left. Injection happens in onCreate, before any
 * view callback that reads trackingManager.
 */
package com.garnolor.android.hrsholidays

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.garnolor.android.common.app.BaseSideMenuFragment
import com.garnolor.android.common.tracking.TrackingManager
import com.garnolor.enterprise.R
import javax.inject.Inject

class HRSHolidaysFragment : BaseSideMenuFragment() {

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun getActionBarTitle(): Int = R.string.Menu_HRS_Holidays

    override fun onClearAddedFragments() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit trackingManager is assigned before
        // onViewCreated reads it; reading it unassigned would throw.
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hrs_holidays_webview_fragment, container, false)
    }

    override fun onHandleBackPressed(): Boolean {
        // The press is consumed by returning true only when the WebView has history to go back to;
        // otherwise the base class decides.
        if (requireView().findViewById<WebView>(R.id.hrsHolidaysWebView).canGoBack()) {
            requireView().findViewById<WebView>(R.id.hrsHolidaysWebView).goBack()
            return true
        }

        return super.onHandleBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.hrsHolidaysWebView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The fragment's view is read null-safely because load callbacks can arrive after
                // the view is destroyed; in that case nothing happens.
                this@HRSHolidaysFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@HRSHolidaysFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }
        }

        // JavaScript is switched on before loadUrl, so the first page already runs with scripts
        // enabled.
        requireView().findViewById<WebView>(R.id.hrsHolidaysWebView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.hrsHolidaysWebView).loadUrl("https://holidays.acme.example")

        trackingManager.trackScreen("Acme Holidays Webview", activity)
    }
}
