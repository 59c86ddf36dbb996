/*
 * Shows a web survey in a WebView, either as a dialog or embedded by PollActivity, and closes when
 * the page signals the end. onAttach injects languageRecognizer, which getTargetUrl then uses to
 * choose the German or the international survey address. onCreateCustomView builds and configures
 * the WebView, registers a JavaScript bridge and a client that both catch the close signal, and
 * starts loading. Both close paths go through close.
 */
package com.garnolor.android.common.usersurvey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnolor.android.common.DimenIds;
import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.locale.LocaleHelper;

public class PollFragment extends CustomDialogFragment {
    public static final int POLL_MODE_NO_BOOKING = 1;

    public static final String POLL_MODE_EXTRA = "pollMode";

    public static final String POLL_TARGET_URL_GERMAN = "https://www.netigate.se/a/s.aspx?s=144224X7510";

    public static final String POLL_TARGET_URL_INTERNATIONAL = "https://www.netigate.se/a/s.aspx?s=144225X1956";

    /**
     * Reads languageRecognizer, so it can only run after onAttach has injected it;
     * onCreateCustomView meets this condition.
     */
    private String getTargetUrl() {
        if (languageRecognizer.isGerman()) {
            return POLL_TARGET_URL_GERMAN;
        } else {
            return POLL_TARGET_URL_INTERNATIONAL;
        }
    }

    /**
     * Exposed to the page as "Android", so the page can call closeSurvey() to end the survey.
     * JavascriptInterface methods are invoked on a WebView background thread, so closing is posted
     * to the main thread.
     */
    public class PollJsInterface {

        @JavascriptInterface
        public void closeSurvey() {
            webview.post(PollFragment.this::close);
        }
    }

    public class PollWebViewClient extends WebViewClient {

        @SuppressLint("DefaultLocale")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // A URL containing "closesurvey" in any letter case ends the survey instead of
            // loading, and every other URL is loaded in this same WebView. Because both branches
            // return true, the WebView never handles a navigation on its own.
            if (url.toLowerCase().contains("closesurvey")) {
                close();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public static PollFragment newInstance() {
        return new PollFragment();
    }

    /**
     * Inside PollActivity the whole activity finishes, which also runs its scale transition; in
     * any other host the fragment dismisses itself as a dialog.
     */
    public void close() {
        if (getActivity() instanceof PollActivity) {
            getActivity().finish();
        } else {
            dismiss();
        }
    }

    public WebView webview;

    public LocaleHelper languageRecognizer;

    @Override
    public void onAttach(Context context) {
        final AppDependencyRoot.AppDependencyRootProvider appComponent = AppDependencyRoot.AppDependencyRootProvider.getInstance();
        // Injection runs before super.onAttach, so languageRecognizer is already set when
        // onCreateCustomView later calls getTargetUrl.
        FragmentInjection.injectDialogFragment(this, appComponent);
        super.onAttach(context);
    }

    @SuppressWarnings("HardCodedStringLiteral")
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        webview = new WebView(getActivity());
        final ViewGroup.LayoutParams params;
        // Dialog mode uses the poll_dialog_width and poll_dialog_height dimensions cast from float
        // to int, while embedded mode fills the parent.
        if (getShowsDialog()) {
            int width = (int) getResources().getDimension(DimenIds.poll_dialog_width);
            int height = (int) getResources().getDimension(DimenIds.poll_dialog_height);
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        webview.setLayoutParams(params);
        webview.setWebViewClient(new PollWebViewClient());

        final WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabasePath(getActivity().getFilesDir() + "/databases/");
        webview.addJavascriptInterface(new PollJsInterface(), "Android");

        boolean isTablet = HotelUtils.isLargeScreen(getActivity());
        // On large screens the user agent string is replaced with a fixed value; on other devices
        // the WebView default stays.
        if (isTablet) {
            settings.setUserAgentString("WebKit/Blink (Linux)");
        }
        webview.loadUrl(getTargetUrl());
        return webview;
    }

    @Override
    public void onPostCreateCustomView(final View customView) {
        // Resource id 0 removes the custom view's background.
        customView.setBackgroundResource(0);
    }
}
