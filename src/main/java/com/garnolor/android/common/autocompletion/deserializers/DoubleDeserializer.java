/*
 * Gson deserializer that reads any JSON value as text and parses it to a Double, using NaN instead
 * of null when there is no number to read.
 */
package com.garnolor.android.common.autocompletion.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.garnolor.android.common.util.ClassTagUtil;
import com.garnolor.android.common.util.Logger;

import java.lang.reflect.Type;

import kotlin.text.StringsKt;

public final class DoubleDeserializer implements JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        try {
            double doubleValue;
            String value;
            Double parsed;
            // Example: "12.5" gives 12.5, and a JSON number 3 reads as "3", giving 3.0. Text such
            // as "abc", or a null element, falls through to NaN.
            if (element != null && (value = element.getAsString()) != null && (parsed = StringsKt.toDoubleOrNull(value)) != null) {
                doubleValue = parsed;
            } else {
                doubleValue = Double.NaN;
            }
            return doubleValue;
        } catch (Exception e) {
            // Exceptions thrown while reading the element are logged and also map to NaN, so
            // callers never see a failure.
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Couldn't deserialize geo coordinates", e);
            return Double.NaN;
        }
    }
}
