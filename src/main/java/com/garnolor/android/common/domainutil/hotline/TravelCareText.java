/*
 * Supplies the travel care string resource only when the account store reports auto-login and the
 * locale helper reports German; in every other case it returns an empty string.
 */
package com.garnolor.android.common.domainutil.hotline;

import android.content.res.Resources;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.util.locale.LocaleHelper;

public class TravelCareText {

    public final MyHrsAccountStore userSession;
    public final Resources resources;
    public final LocaleHelper localeSettings;

    public TravelCareText(MyHrsAccountStore userSession, Resources resources, LocaleHelper localeSettings) {
        this.userSession = userSession;
        this.resources = resources;
        this.localeSettings = localeSettings;
    }

    public String getTravelCareText() {
        // Both conditions are checked on every call, so the result follows session and locale
        // changes without rebuilding the object.
        return canUseText() ? getText() : "";
    }

    private String getText() {
        return resources.getString(StringResources.MyHRS_Travel_Care);
    }

    private boolean canUseText() {
        return userSession.isAutoLogin() && localeSettings.isGerman();
    }


}
