/*
 * Static injection helpers for OrdererFragment: one stores a ProfileNameChecker and the other a
 * CountryCodeResolver as its phoneNumberHelper. Each only assigns its field, so they can be called
 * in either order.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles.orderer;

import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;

public final class OrdererFragmentMembersInjector {

    public static void injectProfileNameChecker(OrdererFragment ordererFragment, ProfileNameChecker profileNameChecker) {
        ordererFragment.profileNameChecker = profileNameChecker;
    }

    public static void injectPhoneNumberHelper(OrdererFragment ordererFragment, CountryCodeResolver countryCodeResolver) {
        ordererFragment.phoneNumberHelper = countryCodeResolver;
    }
}
