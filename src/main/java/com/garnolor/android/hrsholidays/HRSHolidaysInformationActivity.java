/*
 * Shows one of three legal or data-protection pages in a web view under a toolbar. onCreate
 * injects dependencies, inflates the layout and sets the title when the intent carries a string
 * resource id. It then installs a plain WebViewClient and picks the page from the intent's
 * view-type extra. Back presses walk the web view's history before closing the screen.
 */
package com.garnolor.android.hrsholidays;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.enterprise.R;

final public class HRSHolidaysInformationActivity extends HrsBaseFragmentActivity {

    public final void loadInformationPage(int viewType){

        // View type 0 loads the terms of use, 1 the data-protection page and 2 the imprint; any
        // other value loads nothing and leaves the web view blank.
        switch (viewType) {
            case 2:
                ((WebView) findViewById(R.id.hrsHolidaysWebView)).loadUrl("https://travel.example/info/legal/imprint");
                break;

            case 0:
                ((WebView) findViewById(R.id.hrsHolidaysWebView)).loadUrl("https://travel.example/info/legal/terms-of-use");
                break;

            case 1:
                ((WebView) findViewById(R.id.hrsHolidaysWebView)).loadUrl("https://travel.example/info/dataprotection/dataprotection");
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (((WebView)findViewById(R.id.hrsHolidaysWebView)).canGoBack()) {
            ((WebView)findViewById(R.id.hrsHolidaysWebView)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        inject2(ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        super.onCreate(icicle);

        setContentView(R.layout.hrs_holidays_information_activity);
        setupToolbar();

        if (getIntent().hasExtra("extraNameTitleId")) {
            setActionBarTitle(getString(getIntent().getIntExtra("extraNameTitleId", 0)));
        }

        ((WebView)findViewById(R.id.hrsHolidaysWebView)).setWebViewClient(new WebViewClient());
        // Because the default is 0, an intent without this extra shows the terms of use.
        loadInformationPage(getIntent().getIntExtra("extraNameViewType", 0));
    }
}
