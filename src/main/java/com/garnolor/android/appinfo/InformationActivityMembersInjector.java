/*
 * Static setter that writes the given PartnerProvider into the activity's customerKeyProvider
 * field. The provider parameter has no null annotation.
 */
package com.garnolor.android.appinfo;

import androidx.annotation.NonNull;

import com.garnolor.android.common.partner.PartnerProvider;

public final class InformationActivityMembersInjector {

    public static void injectPartner(@NonNull final InformationActivity informationActivity, PartnerProvider partner) {
        informationActivity.customerKeyProvider = partner;
    }
}
