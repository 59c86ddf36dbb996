/*
 * Checks that CustomAttributeSection shows its container only when a mandatory attribute is
 * present, and that collectValues returns one entry keyed by the attribute id. The section helper
 * builds the view tree the section looks up by id: a parent holding the container, which in turn
 * holds the input wrapping layout. The attributes helper wraps a single attribute, whose required
 * flag is chosen by the test, in a CorporateBookingAttributes.
 */
package com.garnolor.android.reservationmask.corporate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomAttributeSectionTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    /**
     * The section is given the parent, not the container, so it has to find both the container and
     * the wrapper inside it by their ids; the ids are therefore set before the views are attached.
     */
    private CustomAttributeSection section(LinearLayout container) {
        LinearLayout parent = new LinearLayout(context);
        container.setId(R.id.booking_mask_ci_custom_attrs);
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setId(R.id.custom_booking_input_wrapping_layout);
        container.addView(wrapper);
        parent.addView(container);
        // The null argument and the empty change listener keep the section free of other
        // collaborators in these tests.
        return new CustomAttributeSection(context, parent, null, hasChanges -> { });
    }

    private static CorporateBookingAttributes attributes(boolean required) {
        CorporateBookingAttributes.CorporateBookingAttribute attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setId("project");
        attribute.setAttributeLabel("Project");
        attribute.setRequired(required);
        CorporateBookingAttributes attributes = new CorporateBookingAttributes();
        attributes.setAttributes(new ArrayList<>(Collections.singletonList(attribute)));
        return attributes;
    }

    @Test
    public void aMandatoryAttributeShowsTheSectionAndItsValueIsSentUnderItsKey() {
        LinearLayout container = new LinearLayout(context);
        CustomAttributeSection section = section(container);
        section.setAttributes(attributes(true));

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, section.collectValues().size());
        assertEquals("project", section.collectValues().get(0).getDescriptionKey());
    }

    @Test
    public void onlyOptionalAttributesHideTheSection() {
        LinearLayout container = new LinearLayout(context);
        CustomAttributeSection section = section(container);
        section.setAttributes(attributes(false));

        // With only an optional attribute the container must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, container.getVisibility());
    }
}
