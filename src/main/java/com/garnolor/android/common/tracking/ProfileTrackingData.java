/*
 * Builds the profile part of page-view parameters. It reads the current profile from the account
 * store and puts its account type and SME status into a new Bundle. It then copies the caller's
 * bundle over that one, so caller values win on shared keys.
 */
package com.garnolor.android.common.tracking;

import android.os.Bundle;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;

public class ProfileTrackingData {
    private CorporateManager corporateAccount;
    private MyHrsAccountStore account;

    public ProfileTrackingData(CorporateManager corporateAccount, MyHrsAccountStore account) {
        this.corporateAccount = corporateAccount;
        this.account = account;
    }

    public Bundle mergeWithBundle(Bundle bundle) {
        Bundle profileBundle = createProfileBundle();

        if (bundle != null) {
            profileBundle.putAll(bundle);
        }

        return profileBundle;
    }

    private Bundle createProfileBundle() {
        Bundle profileBundle = new Bundle();

        // Without a profile the new bundle stays empty, and the result holds only the caller's
        // entries.
        MyHrsProfile myHrsProfile = account.getMyHrsProfile();
        if (myHrsProfile != null) {
            profileBundle.putInt("myHrsAccountType", myHrsProfile.getAccountType());
            MyHrsProfile.SmeStatus smeStatus = myHrsProfile.getSmeStatus();
            if (smeStatus != null) {
                profileBundle.putString("myHrsAccountSmeStatus", smeStatus.name());
            } else {
                // The key is still written with a null value, so it is present even when no status
                // exists.
                profileBundle.putString("myHrsAccountSmeStatus", null);
            }
        }

        return profileBundle;
    }
}
