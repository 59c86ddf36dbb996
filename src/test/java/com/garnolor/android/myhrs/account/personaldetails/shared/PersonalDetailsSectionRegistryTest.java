/*
 * Tests PersonalDetailsSectionRegistry from its factory, which is fed a supplier of a stored
 * profile. The fake sections write a first name and log their name whenever they are asked about
 * changes or validity. collectProfile must apply the sections in the order added onto a copy, and
 * both queries must ask every section.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.model.MyHrsProfile;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsSectionRegistryTest {

    private final List<String> asked = new ArrayList<>();

    private PersonalDetailsSection section(String name, String firstName, boolean changed, boolean valid) {
        return new PersonalDetailsSection() {
            public void applyProfile(MyHrsProfile accountNew) {
                accountNew.setFirstName(firstName);
            }

            public boolean hasChanges(MyHrsProfile accountOriginal) {
                asked.add(name);
                return changed;
            }

            public boolean isInfoValid() {
                asked.add(name);
                return valid;
            }
        };
    }

    @Test
    public void sectionsWriteOntoACopyInOrderAndAreAllAsked() {
        MyHrsProfile account = new MyHrsProfile();
        account.setFirstName("Anna");
        account.setLastName("Berg");
        PersonalDetailsSectionRegistry registry = PersonalDetailsSectionRegistryFactory.newRegistry(() -> account);
        // With no sections there is nothing changed and nothing invalid.
        assertFalse(registry.anySectionHasChanges());
        assertTrue(registry.areAllSectionsValid());

        registry.addSection(section("first", "Bea", true, false));
        registry.addSection(section("second", "Cleo", false, true));
        // Cleo from the second section overwrites Bea from the first. The last name still comes
        // from the supplied profile, which keeps Anna.
        MyHrsProfile collected = registry.collectProfile();
        assertEquals("Cleo", collected.getFirstName());
        assertEquals("Berg", collected.getLastName());
        assertEquals("Anna", account.getFirstName());

        assertTrue(registry.anySectionHasChanges());
        assertFalse(registry.areAllSectionsValid());
        // The first section already answers changed and invalid, yet the second is still asked
        // both times.
        assertEquals(List.of("first", "second", "first", "second"), asked);
    }
}
