/*
 * Supplies the profile editing helpers as static provider methods. Each call constructs a fresh
 * ProfileNameChecker or ReservationEditorComposite, so two requests never share an instance unless
 * a caller keeps one.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.myhrs.myprofiles.editprofiles.ProfileNameChecker;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;

public abstract class MyProfilesEditModule {

    public static ProfileNameChecker provideProfileEditor() {
        return new ProfileNameChecker();
    }

    public static ReservationEditorComposite provideEditorComposite() {
        return new ReservationEditorComposite();
    }

}
