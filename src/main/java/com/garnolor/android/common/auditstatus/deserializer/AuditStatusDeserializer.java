/*
 * Gson deserializer that turns a JSON object into a concrete AuditStatus subtype chosen by its
 * "type" field, then hands the field mapping back to the deserialization context. The cleansafe
 * expert and self inspection types map to CleanAndSafeStatus, and the green stay hero type maps to
 * GreenStayStatus. Any other type, a missing "type" key, non-object input or a null context yields
 * null.
 */
package com.garnolor.android.common.auditstatus.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnolor.android.common.auditstatus.model.AuditStatus;
import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;

public final class AuditStatusDeserializer implements JsonDeserializer<AuditStatus> {
    @Override
    public AuditStatus deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        AuditStatus result = null;
        if (element != null && element.isJsonObject()) {
            JsonObject jsonObject = element.getAsJsonObject();
            if (jsonObject != null) {
                JsonElement typeElement = jsonObject.get("type");
                // A missing "type" key leaves auditType null, which matches no branch below, so
                // the method returns null.
                String auditType = typeElement == null ? null : typeElement.getAsString();
                // Picks the concrete status class from the case-insensitive "type" value
                if (!StringsKt.equals("cleansafe_expert_inspection", auditType, true)
                        && !StringsKt.equals("cleansafe_self_inspection", auditType, true)) {
                    if (StringsKt.equals("green_stay_self_inspection_hero", auditType, true)) {
                        // Returns at once rather than through result, which is still null on this
                        // path.
                        return context != null ? context.deserialize(jsonObject, GreenStayStatus.class) : result;
                    }
                } else if (context != null) {
                    result = context.deserialize(jsonObject, CleanAndSafeStatus.class);
                }
            }
        }
        return result;
    }
}
