/*
 * Requests a corporate layout for the customer key in the setup data and turns the layout response
 * into a CorporateBranding with a primary color and large and small logos. The result goes to the
 * listener only when it is a BrandingListener. The primary color starts from a color resource and
 * is replaced by each parseable header/footer color, so it carries over from one response to the
 * next.
 */
package com.garnolor.android.common.corporate.sync;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.garnolor.android.common.ColorRes;
import com.garnolor.android.common.corporate.dao.CorporateBranding;
import com.garnolor.android.common.corporate.dao.CorporateMedia;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIMedia;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCILayoutResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.PreferencesHelper;

public class CorporateBrandingSync extends CorporateSyncBase {
    public int primaryColor;
    /**
     * Used only in place of a white header/footer color.
     */
    public int secondaryColor;

    public interface BrandingListener extends CorporateSyncBase.SyncCallback<CorporateBranding> {
    }

    public CorporateBrandingSync(Context context, SyncDispatcher syncDispatcher) {
        super(new PreferencesHelper(context, "corporate_branding_preferences"), syncDispatcher);
        this.primaryColor = context.getResources().getColor(ColorRes.jolo_hrs_red);
        this.secondaryColor = context.getResources().getColor(ColorRes.jolo_secondary_grey);
    }

    @Override
    public HRSRequest createRequest(CorporateSetupData corporateSetupData) {
        // No request is built without setup data or a non-empty customer key; null is returned
        // instead.
        if (corporateSetupData == null || TextUtils.isEmpty(corporateSetupData.getCustomerKey())) {
            return null;
        }
        return CorporateRequests.createLayoutRequest(corporateSetupData.getCustomerKey());
    }

    @Override
    public void onResponse(HRSResponse response) {
        if (response instanceof HRSCILayoutResponse) {
            notifyBranding(buildBranding((HRSCILayoutResponse) response));
        }
    }

    public final CorporateMedia toCorporateMedia(HRSCIMedia media) {
        // A missing logo stays null in the branding.
        if (media == null) {
            return null;
        }
        CorporateMedia corporateMedia = new CorporateMedia();
        corporateMedia.setMediaHeight(media.getMediaHeight());
        corporateMedia.setMediaWidth(media.getMediaWidth());
        corporateMedia.setType(media.getType());
        corporateMedia.setMediaUrl(media.getMediaURL());
        return corporateMedia;
    }

    public final CorporateBranding buildBranding(HRSCILayoutResponse layoutResponse) {
        CorporateBranding corporateBranding = new CorporateBranding();
        if (!TextUtils.isEmpty(layoutResponse.getHeaderFooterColor())) {
            // The code prepends '#' to the response's hex digits, the form parseColor expects.
            String str = "#" + layoutResponse.getHeaderFooterColor();
            // a white header/footer is replaced by the secondary grey
            if ("FFFFFF".equals(layoutResponse.getHeaderFooterColor())) {
                // Masking with 0xFFFFFF drops the alpha byte, so %06X gives exactly six digits:
                // 0xFF9E9E9E becomes "#9E9E9E". The match is case-sensitive, so "ffffff" is not
                // replaced.
                str = String.format("#%06X", new Object[]{Integer.valueOf(this.secondaryColor & 16777215)});
            }
            // An unparseable color is ignored, and the previous primary color is kept.
            try {
                this.primaryColor = Color.parseColor(str);
            } catch (IllegalArgumentException e) {
            }
        }
        corporateBranding.setPrimaryColor(this.primaryColor);
        corporateBranding.setLogoLarge(toCorporateMedia(layoutResponse.getLogoLarge()));
        corporateBranding.setLogoSmall(toCorporateMedia(layoutResponse.getLogoSmall()));
        return corporateBranding;
    }

    public final void notifyBranding(CorporateBranding corporateBranding) {
        // The listener field is untyped; this check keeps a branding result away from other kinds
        // of callback, and a null listener receives nothing.
        if (this.listener instanceof BrandingListener) {
            this.listener.onSuccess(corporateBranding);
        }
    }
}
