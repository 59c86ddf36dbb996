// Stand-in for the OneTrust SDK's consent UI listener (SDK not served by Maven Central).
package com.onetrust.otpublishers.headless.Public;

/**
 * The SDK stub's addEventListener drops the listener, so none of these callbacks ever run, unlike
 * OneTrust, which calls them on consent UI events.
 */
public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String id);
    public abstract void onBannerClickedAcceptAll();
    public abstract void onBannerClickedRejectAll();
    public abstract void onHideBanner();
    public abstract void onHidePreferenceCenter();
    public abstract void onHideVendorList();
    public abstract void onPreferenceCenterAcceptAll();
    public abstract void onPreferenceCenterConfirmChoices();
    public abstract void onPreferenceCenterPurposeConsentChanged(String id, int value);
    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String id, int status);
    public abstract void onPreferenceCenterRejectAll();
    public abstract void onShowBanner();
    public abstract void onShowPreferenceCenter();
    public abstract void onShowVendorList();
    public abstract void onVendorConfirmChoices();
    public abstract void onVendorListVendorConsentChanged(String id, int value);
    public abstract void onVendorListVendorLegitimateInterestChanged(String id, int status);
}
