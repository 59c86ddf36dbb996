/*
 * Reads a location type stored either as a plain JSON string or as an object with a "value" field,
 * so "X" and {"value":"X"} both give X. Any other shape is logged and yields null.
 */
package com.garnolor.android.common.prefs.searchhistory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnolor.android.common.util.ClassTagUtil;
import com.garnolor.android.common.util.Logger;

import java.lang.reflect.Type;

public final class LocationTypeDeserializer implements JsonDeserializer<String> {

	@Override
	public String deserialize(
			JsonElement jsonElement, Type type, JsonDeserializationContext context) {
		try {
			// For a JSON object getAsString throws, which moves on to the "value" lookup in the
			// catch.
			return jsonElement != null ? jsonElement.getAsString() : null;
		} catch (Exception ignore) {
			try {

				JsonObject jsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
				if (jsonObject != null) {
					JsonElement value = jsonObject.get("value");
					return value != null ? value.getAsString() : null;
				}

			} catch (Exception ex) {
				Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Couldn't deserialize location type", ex);
			}
		}
		return null;
	}
}
