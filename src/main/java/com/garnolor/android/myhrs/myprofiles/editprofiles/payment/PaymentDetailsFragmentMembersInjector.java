/*
 * Static injection helper that stores a ProfileNameChecker in PaymentDetailsFragment's
 * profileNameChecker field, without checks.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.payment;

import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;

public final class PaymentDetailsFragmentMembersInjector {

    public static void injectProfileNameChecker(PaymentDetailsFragment paymentDetailsFragment, ProfileNameChecker profileNameChecker) {
        paymentDetailsFragment.profileNameChecker = profileNameChecker;
    }
}
