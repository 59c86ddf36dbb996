/*
 * Checks that AuditStatusDeserializer picks the AuditStatus subclass from the JSON type field,
 * matched without regard to case. An unknown type, a missing type or a non-object value yields
 * null.
 */
package com.garnolor.android.common.auditstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.auditstatus.deserializer.AuditStatusDeserializer;
import com.garnolor.android.common.auditstatus.model.AuditStatus;
import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class AuditStatusDeserializerTest {

    /**
     * Because the adapter is registered for AuditStatus, Gson also uses it for each element of an
     * AuditStatus array.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AuditStatus.class, new AuditStatusDeserializer())
            .create();

    @Test
    public void theTypeFieldPicksTheStatusClassIgnoringCase() {
        AuditStatus[] statuses = gson.fromJson("["
                + "{\"type\":\"CleanSafe_Expert_Inspection\",\"status\":true,\"program_name\":\"Clean\"},"
                + "{\"type\":\"cleansafe_self_inspection\",\"status\":false},"
                + "{\"type\":\"green_stay_self_inspection_hero\",\"status\":true,\"carbonClass\":\"A\"}"
                + "]", AuditStatus[].class);

        CleanAndSafeStatus expert = (CleanAndSafeStatus) statuses[0];
        // The JSON status boolean surfaces as getActive, and program_name as getProgramName.
        assertTrue(expert.getActive());
        assertEquals("Clean", expert.getProgramName());
        // getType returns the type string as it was sent.
        assertEquals("cleansafe_self_inspection", ((CleanAndSafeStatus) statuses[1]).getType());
        assertEquals("A", ((GreenStayStatus) statuses[2]).getCarbonClass());
    }

    @Test
    public void anUnknownOrMissingTypeGivesNoStatus() {
        assertNull(gson.fromJson("{\"type\":\"other\",\"status\":true}", AuditStatus.class));
        assertNull(gson.fromJson("{\"status\":true}", AuditStatus.class));
        // A bare string in place of an object also gives null, not an exception.
        assertNull(gson.fromJson("\"cleansafe_self_inspection\"", AuditStatus.class));
    }
}
