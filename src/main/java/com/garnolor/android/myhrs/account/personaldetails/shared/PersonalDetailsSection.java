/*
 * Lets the registry have each section write into, compare against, and validate a profile.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared;

import com.garnolor.android.common.model.MyHrsProfile;

public interface PersonalDetailsSection {

    void applyProfile(MyHrsProfile accountNew);

    boolean hasChanges(MyHrsProfile accountOriginal);

    boolean isInfoValid();
}
