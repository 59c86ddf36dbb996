/*
 * Contract for profile edit screens: push updated profile data, answer whether a profile differs
 * and whether the entered info is valid, and request saving.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles;

import com.garnolor.android.common.model.MyHrsReservationProfile;

public interface ProfileEditCallback {
    void dataUpdated(MyHrsReservationProfile myHrsReservationProfile);

    boolean isDataChanged(MyHrsReservationProfile myHrsReservationProfile);

    boolean isInfoValid();

    void onAccountSaveRequested(MyHrsReservationProfile myHrsReservationProfile);
}
