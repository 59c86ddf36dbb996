/*
 * Keeps a copy of the current account profile and a list of registered sections. collectProfile
 * merges every section's values onto a fresh copy, and the two checks fold a result over all
 * sections.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared;

import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.AccountSource;

import java.util.ArrayList;
import java.util.List;

/**
 * PersonalDetails section registry for multiple independent components that
 * each supply information to a single MyHrsProfile.
 */
public class PersonalDetailsSectionRegistry {
    /**
     * Sections are kept in registration order, which is the order the loops below visit them.
     */
    public List<PersonalDetailsSection> sections = new ArrayList<>();

    public MyHrsProfile profile;

    /**
     * When the account source has no account, profile is left null. The later profile.copy() calls
     * assume it was set.
     */
    public PersonalDetailsSectionRegistry(AccountSource accountSource) {
        if (accountSource.getAccount() != null) {
            profile = accountSource.getAccount().copy();
        }
    }

    public void addSection(PersonalDetailsSection section) {
        sections.add(section);
    }

    /**
     * Sections apply in registration order to one shared copy, so a later section overwrites
     * fields an earlier one set. Sections receive the copy, never profile itself.
     */
    public MyHrsProfile collectProfile() {
        MyHrsProfile result = profile.copy();
        for (PersonalDetailsSection section : sections) {
            section.applyProfile(result);
        }
        return result;
    }

    public boolean anySectionHasChanges() {
        MyHrsProfile originalProfile = profile.copy();
        boolean anySectionHasChanges = false;
        for (PersonalDetailsSection section : sections) {
            // The non-short-circuit | asks every section even after one reports changes. For
            // example, sections reporting false, true, false give true after all three calls; with
            // no sections the result is false.
            anySectionHasChanges = anySectionHasChanges | section.hasChanges(originalProfile);
        }
        return anySectionHasChanges;
    }

    public boolean areAllSectionsValid() {
        boolean areAllSectionsValid = true;
        for (PersonalDetailsSection section : sections) {
            // The & likewise runs every section's isInfoValid even after an earlier one returned
            // false. With no sections the result is true.
            areAllSectionsValid = areAllSectionsValid & section.isInfoValid();
        }
        return areAllSectionsValid;
    }

    /**
     * Removes the first registered entry that equals form. A section that was never added leaves
     * the list unchanged.
     */
    public void removeSection(PersonalDetailsSection form) {
        sections.remove(form);
    }

}
