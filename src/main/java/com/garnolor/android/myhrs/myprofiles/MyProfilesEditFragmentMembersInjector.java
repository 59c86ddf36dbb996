/*
 * Assigns four collaborators to fields of a MyProfilesEditFragment, one static method per field:
 * the editor composite, the reservation store, the country code resolver and the country list.
 * Each method writes its field directly and touches no other state. The calls are therefore
 * independent and can run in any order. Nothing is checked for null, so a null argument leaves
 * that field null, and the fragment must keep these fields visible to this package.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;

public final class MyProfilesEditFragmentMembersInjector {
    public static void injectEditorComposite(MyProfilesEditFragment instance,
            ReservationEditorComposite editorComposite) {
        instance.editorComposite = editorComposite;
    }

    public static void injectMyHrsProfilesManager(MyProfilesEditFragment instance,
            MyHrsReservationStore myHrsProfilesManager) {
        instance.myHrsProfilesManager = myHrsProfilesManager;
    }

    public static void injectPhoneNumberHelper(MyProfilesEditFragment instance,
            CountryCodeResolver phoneNumberHelper) {
        instance.phoneNumberHelper = phoneNumberHelper;
    }

    public static void injectCountrySelectionHelper(MyProfilesEditFragment instance,
            CountryList countrySelectionHelper) {
        instance.countrySelectionHelper = countrySelectionHelper;
    }
}
