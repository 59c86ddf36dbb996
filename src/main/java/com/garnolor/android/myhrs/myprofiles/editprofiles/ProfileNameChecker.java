/*
 * Tracks a profile name being edited against the last saved name so callers can ask whether the
 * name changed; both values are set from outside through the setters.
 */
package com.garnolor.android.myhrs.myprofiles.editprofiles;

import com.garnolor.android.common.util.CommonUtils;

public final class ProfileNameChecker {
    public String name;
    public String savedName;

    public final String getName() {
        return this.name;
    }

    /**
     * Reports a change unless CommonUtils.stringsEqualOrBothEmpty accepts the current and saved
     * name as equal.
     */
    public final boolean isChanged() {
        String str = this.name;
        String str2 = this.savedName;
        return !CommonUtils.stringsEqualOrBothEmpty(str, str2);
    }

    public final void setSavedName(String str) {
        this.savedName = str;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
