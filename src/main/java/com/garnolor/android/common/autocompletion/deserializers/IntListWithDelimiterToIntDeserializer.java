/*
 * Gson deserializer that reads a "|"-separated string of integers and keeps only the first number,
 * so "3|7|9" becomes 3; failures are logged and give null.
 */
package com.garnolor.android.common.autocompletion.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.garnolor.android.common.util.ClassTagUtil;
import com.garnolor.android.common.util.Logger;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class IntListWithDelimiterToIntDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        try {
            List list;
            String value;
            if (element != null && (value = element.getAsString()) != null) {
                // Kotlin's split always returns at least one element, so an empty string yields
                // [""] and parses to null; "|5" likewise yields null because its first entry is
                // empty.
                list = StringsKt.split(value, new String[]{"|"}, false, 0);
            } else {
                list = null;
            }
            // Only the first entry of the "|"-separated list is used
            if (list != null && !list.isEmpty()) {
                return StringsKt.toIntOrNull((String) CollectionsKt.first(list));
            }
        } catch (Exception e) {
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Couldn't deserialize string to int list", e);
        }

        // Reached for a null element and after a logged exception.
        return null;
    }
}
