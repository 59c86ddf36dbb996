/*
 * Gson deserializer that reads a JSON value as text and parses it to an Integer. It returns null
 * for a null element, for unparseable text, or for any exception, which is logged.
 */
package com.garnolor.android.common.autocompletion.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.garnolor.android.common.util.ClassTagUtil;
import com.garnolor.android.common.util.Logger;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;

public final class IntDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement element, Type typeOfSrc, JsonDeserializationContext context) {
        try {
            Integer jsonString = null;
            if (element != null) {
                String value = element.getAsString();
                if (value != null) {
                    // Example: "42" gives 42, while "4.2", or "3000000000" (beyond int range),
                    // gives null.
                    jsonString = StringsKt.toIntOrNull(value);
                }
            }
            return jsonString;
        } catch (Exception e) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Couldn't deserialize string to int", e);
            return null;
        }
    }
}
