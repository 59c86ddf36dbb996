/*
 * Builds one corporate booking attribute, wraps it in a CiCustomBookingAttributeHolder and checks
 * the holder's validation. The holder's rule field returns an int code for each input, with zero
 * meaning accepted. The holder's own validate method returns null when nothing is refused. An
 * attribute with an empty label must make the constructor throw.
 */
package com.garnolor.android.reservationmask.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CiCustomBookingAttributeHolderTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_Light);

    /**
     * Only the required flag and valueType vary between tests; the fixed maxLength of 10 is what
     * makes an eleven-character text fail below.
     */
    private static CorporateBookingAttributes.CorporateBookingAttribute attribute(boolean required, int valueType) {
        CorporateBookingAttributes.CorporateBookingAttribute attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setId("costUnit");
        attribute.setAttributeLabel("Cost unit");
        attribute.setRequired(required);
        attribute.setValueType(valueType);
        attribute.setMaxLength(10);
        return attribute;
    }

    @Test
    public void mandatoryFieldIsRefusedUntilFilledAndEmailIsChecked() {
        CiCustomBookingAttributeHolder holder = new CiCustomBookingAttributeHolder(
                attribute(true, CorporateBookingAttributes.VALUE_TYPE_EMAIL), context, null);

        assertEquals("costUnit", holder.getKey());
        // For a required e-mail field, the rule gives -1 for empty input, -5 for text that is not
        // an address and 0 for a valid one, and validate on the still-unfilled holder returns a
        // non-null result.
        assertEquals(-1, holder.rule.validate(""));
        assertEquals(-5, holder.rule.validate("no-mail"));
        assertEquals(0, holder.rule.validate("a@b.de"));
        assertNotNull(holder.validate());
    }

    @Test
    public void optionalFieldIsNeverRefusedAndTextKeepsItsLengthLimit() {
        CiCustomBookingAttributeHolder holder = new CiCustomBookingAttributeHolder(
                attribute(false, CorporateBookingAttributes.VALUE_TYPE_TEXT), context, null);

        assertNull(holder.validate());
        assertEquals(0, holder.rule.validate(""));
        // Eleven characters exceed the limit of ten set in attribute, which the rule reports as
        // -3, while empty text gives 0 because the field is optional.
        assertEquals(-3, holder.rule.validate("12345678901"));
    }

    @Test(expected = CiCustomBookingAttributeHolder.InvalidBookingAttributeException.class)
    public void attributeWithoutLabelIsRejected() {
        CorporateBookingAttributes.CorporateBookingAttribute attribute = attribute(true, 0);
        attribute.setAttributeLabel("");
        new CiCustomBookingAttributeHolder(attribute, context, null);
    }
}
