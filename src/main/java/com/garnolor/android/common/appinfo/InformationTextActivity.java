/*
 * Shows one of four legal or informational texts, chosen by an integer view type from the
 * launching intent: privacy policy, imprint, open source licenses, or terms and conditions.
 * onCreate either shows text already held in the injected legalTextCache or calls
 * requestConstantTypeValue, which enqueues a request on the injected dispatcher. onReceiveResult
 * later formats the returned values, stores them back in the cache and shows them. showHtmlText
 * renders HTML into the text view and makes links and phone numbers tappable through
 * LongPressCopyMovementMethod. The result receiver's listener is attached in onCreate and onStart
 * and cleared in onStop, and each onResume reports the page to tracking.
 */
package com.garnolor.android.common.appinfo;

import android.os.Bundle;
import android.os.Handler;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.util.LinkifyCompat;

import com.garnolor.android.common.ArrayResources;
import com.garnolor.android.common.DimenIds;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot.AppDependencyRootProvider;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.onetrust.OneTrustManager;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.HRSConstantTypeValue;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSConstantTypeValuesRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSConstantTypeValuesResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.soapcore.helpers.ErrorMessages;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SpannableHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InformationTextActivity extends HrsBaseFragmentActivity implements HRSResultReceiver.ResultListener {

    public OneTrustManager oneTrustManager;

    public SyncDispatcher remoteAccessService;

    /**
     * Holds already formatted texts between visits: pendingKey for terms, pendingValue for the
     * privacy policy and pendingToken for the imprint; each is filled in onReceiveResult and read
     * in onCreate.
     */
    public SoapRequestManager legalTextCache;

    public ScrollView contentScrollView;
    /**
     * Created in onCreate; its listener points at this activity while it is started and is cleared
     * in onStop.
     */
    public HRSResultReceiver resultReceiver;
    /**
     * Stays -1 until onCreate reads the intent extra, and stays -1 when that extra is missing, so
     * trackPageView then falls to its default branch and tracks nothing.
     */
    public int viewType = -1;
    /**
     * Set from the intent; when true, showPrivacyPolicy appends the privacy_policy_suffix_de.html
     * asset to the privacy text.
     */
    public boolean isGermanPrivacyPolicy;

    /**
     * Adds the built-in link mask first, then a second pass for phone-like text: an optional plus,
     * one digit, then 9 to 16 digits or spaces, so "+12 345 678 90" becomes a tel: link. The
     * movement method is set last so that taps open links and long presses copy them.
     */
    public final void linkifyPhoneNumbers(@NonNull final TextView textView) {
        LinkifyCompat.addLinks(textView, 0x03);
        LinkifyCompat.addLinks(textView, Pattern.compile("\\+?[0-9][0-9 ]{9,16}"), "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        textView.setMovementMethod(LongPressCopyMovementMethod.getInstance());
    }

    /**
     * Matches a numbered heading line: a newline, one or two digits, a dot, one whitespace
     * character and the rest of the line. The leading newline is part of the match, so a heading
     * on the very first line of the text is not matched.
     */
    private static final String PRIVACY_POLICY_RX =     "[\n][0-9]{1,2}\\.\\s[^\\n]*";
    private static final String HTML_TITLE_OPEN_TAG = "<br/><b><font color=\"#000000\">";
    private static final String HTML_TITLE_CLOSE_TAG = "</font></b><br/>";

    /**
     * Highlights numbered section titles and converts line breaks to HTML.
     */
    @NonNull
    public final String formatLegalText(@NonNull final String text) {
        final Pattern PATTERN_TITLE = Pattern.compile(PRIVACY_POLICY_RX);
        int offset = 0;
        final StringBuilder html = new StringBuilder(text);
        final Matcher matcher = PATTERN_TITLE.matcher(text);
        // The matcher walks the unmodified text, so each match position is shifted by offset, the
        // length of all tags inserted so far. Example: in "Intro", newline, "1. Scope", newline,
        // "Body", the match spans 5 to 14; the open tag goes at 5 and the close tag at 14 plus the
        // open tag's length, because the open tag has just pushed the end to the right.
        while (matcher.find()) {
            html.insert(matcher.start() + offset, HTML_TITLE_OPEN_TAG);
            html.insert(matcher.end() + offset + HTML_TITLE_OPEN_TAG.length(), HTML_TITLE_CLOSE_TAG);
            offset += HTML_TITLE_OPEN_TAG.length() + HTML_TITLE_CLOSE_TAG.length();
        }
        // Newlines are replaced only after the tags are inserted, because the regex needs them;
        // the newline inside each match ends up just after the open tag as a line break.
        return html.toString().replaceAll("\\n", "<br/>");
    }

    @NonNull
    public final String buildOpenSourceLicensesHtml() {
        final StringBuilder sbHtml = new StringBuilder();
        sbHtml.append("<b>Open Source Projects</b><br />");
        for (final String openSourceLicense : getResources().getStringArray(ArrayResources.openSourceLicenses)) {
            sbHtml.append("<br />&#149; ");
            sbHtml.append(openSourceLicense);

            if ("FillTheForm".equals(openSourceLicense)) {
                sbHtml.append(": ");
                sbHtml.append("<a href='https://git.example/projects/FillTheForm'>https://git.example/projects/FillTheForm</a>");
            }
        }

        sbHtml.append("<br /><br /><br />");
        sbHtml.append("<b>License</b><br />");
        sbHtml.append(HotelUtils.readAssetText(this, "apache_v2.txt"));

        return sbHtml.toString();
    }

    /**
     * Hides the progress indicator and the error message; onCreate calls it before choosing what
     * to show.
     */
    public final void hideProgressAndError() {
        findViewById(android.R.id.progress).setVisibility(View.GONE);
        ((TextView) findViewById(IdResources.errorMessage)).setVisibility(View.GONE);
    }

    /**
     * Hides both content views, shows progress and enqueues a constant-type request for the given
     * key. The answer arrives in onReceiveResult through resultReceiver, whose listener is set
     * again here so that it points at this activity.
     */
    public final void requestConstantTypeValue(@NonNull final String constantTypeKey) {
        contentScrollView.setVisibility(View.GONE);
        findViewById(android.R.id.text1).setVisibility(View.GONE);
        findViewById(android.R.id.progress).setVisibility(View.VISIBLE);

        resultReceiver.setListener(this);

        HRSConstantTypeValuesRequest request = new HRSConstantTypeValuesRequest();
        request.setConstantTypeKey(constantTypeKey);

        remoteAccessService.enqueue(request, resultReceiver);
    }

    /**
     * The suffix is added only when isGermanPrivacyPolicy is set. The text stored in
     * legalTextCache is saved without it, so the suffix is appended again on each display.
     */
    public final void showPrivacyPolicy(@NonNull final String opentablePrivacyPolicy) {
        final String privacyPolicy;
        if (isGermanPrivacyPolicy) {
            privacyPolicy = opentablePrivacyPolicy + HotelUtils.readAssetText(this,
                    "privacy_policy_suffix_de.html");
        } else {
            privacyPolicy = opentablePrivacyPolicy;
        }
        showHtmlText(privacyPolicy);
    }

    /**
     * Maps the exception to a user message for the MY_HRS request area, then swaps the progress
     * indicator for the error view; the content views stay hidden, as requestConstantTypeValue
     * left them.
     */
    public final void showError(HRSException exception) {
        final String errorMessageText = ErrorMessages.getErrorMessageForArea(exception, getApplicationContext(),
                HRSExceptionVisualizer.RequestArea.MY_HRS);

        findViewById(android.R.id.progress).setVisibility(View.GONE);

        final TextView errorMessage = (TextView) findViewById(IdResources.errorMessage);
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.setText(errorMessageText);
    }

    /**
     * Makes the scroll view and the text view visible, parses the HTML, then linkifies; linkifying
     * has to follow setText because it adds spans to the text that is already in the view.
     */
    public final void showHtmlText(@NonNull final String text) {
        contentScrollView.setVisibility(View.VISIBLE);
        TextView tv = (TextView) findViewById(android.R.id.text1);
        tv.setVisibility(View.VISIBLE);
        tv.setText(SpannableHelper.fromHtml(text));

        linkifyPhoneNumbers(tv);
    }

    /**
     * Every report carries the consent summary from oneTrustManager. Terms and privacy policy send
     * a page view event plus a screen name, while imprint and licenses send only a screen name.
     */
    public final void trackPageView() {
        final Bundle bundle = new Bundle();
        bundle.putString("onetrustCookieConsent", oneTrustManager.getConsentSummary());
        switch (viewType) {
            case 1: // privacy policy
                TrackingManager.getInstance().trackPageViewWithParams(TrackingConstants.PageViewEvent.DATA_PROTECTION, bundle);
                TrackingManager.getInstance().trackScreen("Data Protection", this);
                break;
            case 0: // terms and conditions
                TrackingManager.getInstance().trackPageViewWithParams(TrackingConstants.PageViewEvent.TERMS, bundle);
                TrackingManager.getInstance().trackScreen("Terms and Conditions", this);
                break;
            case 2: // imprint
                TrackingManager.getInstance().trackScreen("About Imprint", this);
                break;
            case 3: // open source licenses
                TrackingManager.getInstance().trackScreen("About Licenses", this);
                break;
            // another view types are not tracked
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        HotelUtils.applyScaleTransition(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the injected fields are set before anything
        // below reads them.
        inject2(AppDependencyRootProvider.getInstance());
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.information_text_activity);
        setupToolbar();

        resultReceiver = new HRSResultReceiver(new Handler());
        resultReceiver.setListener(this);

        // The title resource id is read only when the extra is present, so the 0 default is never
        // used here.
        if (getIntent().hasExtra("extraNameTitleId")) {
            setActionBarTitle(getString(getIntent().getIntExtra("extraNameTitleId", 0)));
        }

        // Without a view type the screen keeps only the toolbar: no content is loaded,
        // contentScrollView stays null and viewType stays -1.
        if (!getIntent().hasExtra("extraNameViewType")) {
            return;
        }

        if (getIntent().hasExtra("extraShowNewMarketingClausePrivacyPolicySuffix")) {
            isGermanPrivacyPolicy = getIntent().getBooleanExtra("extraShowNewMarketingClausePrivacyPolicySuffix", false);
        }

        // On tablets, the text view's top padding plus tablet_inner_padding is applied to all four
        // sides; for example, 16 px and 24 px give 40 px on each side.
        if (HotelUtils.isTablet(this)) {
            final View innerView = findViewById(android.R.id.text1);
            final int padding = innerView.getPaddingTop()
                    + (int) getResources().getDimension(DimenIds.tablet_inner_padding);
            innerView.setPadding(padding, padding, padding, padding);
        }

        contentScrollView = (ScrollView) findViewById(IdResources.content);
        viewType = getIntent().getIntExtra("extraNameViewType", 0);
        hideProgressAndError();
        // Each network-backed case looks in legalTextCache first, so the request is sent only
        // while that text is not cached. Licenses are built locally every time.
        switch (viewType) {
            case 1: // privacy policy
                if (legalTextCache.pendingValue != null) {
                    showPrivacyPolicy(legalTextCache.pendingValue);
                } else {
                    requestConstantTypeValue("dataProtection");
                }
                break;
            case 2: // imprint
                if (legalTextCache.pendingToken != null) {
                    showHtmlText(legalTextCache.pendingToken);
                } else {
                    requestConstantTypeValue("imprint");
                }
                break;
            case 3: // open source licenses
                showHtmlText(buildOpenSourceLicensesHtml());
                break;
            case 0: // terms and conditions
                if (legalTextCache.pendingKey != null) {
                    showHtmlText(legalTextCache.pendingKey);
                } else {
                    requestConstantTypeValue("terms");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveResult(final int resultCode, @NonNull final Bundle resultData) {
        // Both handled codes carry the ticket id under the same key, and remoteAccessService
        // resolves it to the stored exception or response; other codes are ignored.
        switch (resultCode) {
            case 2: // request failed
                final long failID = resultData.getLong("com.garnolor.REQUEST_TICKET");
                showError(remoteAccessService.getTicketState(failID).getException());
                break;
            case 1: // request finished
                final long finishedID = resultData.getLong("com.garnolor.REQUEST_TICKET");
                final HRSResponse response = remoteAccessService.getTicketState(finishedID).getResponse();
                if (response instanceof HRSConstantTypeValuesResponse) {
                    final HRSConstantTypeValuesResponse myHrsResponse = (HRSConstantTypeValuesResponse) response;
                    // Each returned value's localized strings are joined in order without
                    // separators, formatted once, cached in the field for its name and shown.
                    // Names other than terms, dataProtection and imprint are dropped. With several
                    // matching values, each is shown in turn, so the last one stays on screen.
                    for (final HRSConstantTypeValue value : myHrsResponse.getConstantTypeValues()) {
                        final StringBuilder localizedValues = new StringBuilder();
                        for (final String localizedString : value.getValues()) {
                            localizedValues.append(localizedString);
                        }
                        String content = localizedValues.toString();
                        content = formatLegalText(content);
                        if ("terms".equals(value.getName())) {
                            legalTextCache.pendingKey = content;
                            showHtmlText(content);
                        } else if ("dataProtection".equals(value.getName())) {
                            legalTextCache.pendingValue = content;
                            showPrivacyPolicy(content);
                        } else if ("imprint".equals(value.getName())) {
                            legalTextCache.pendingToken = content;
                            showHtmlText(content);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Recreates the receiver only if it is missing, then reattaches this activity as listener,
        // undoing the detach done in onStop.
        if (resultReceiver == null) {
            resultReceiver = new HRSResultReceiver(new Handler());
        }
        resultReceiver.setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Detaching the listener stops result callbacks into this activity while it is stopped;
        // onStart attaches it again.
        if (resultReceiver != null) {
            resultReceiver.setListener(null);
        }
    }

}
