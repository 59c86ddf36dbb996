/*
 * Lets Gson keep DestinationItem values, whose concrete class plain JSON does not record, by
 * tagging each serialized object with a "type" property and choosing the class from that tag when
 * reading. serialize has the context write the item and then adds the tag; deserialize reads the
 * tag and passes the same object back to the context as AutoCompletionHotel,
 * AutoCompletionLocation or HRSLocation.
 */
package com.garnolor.android.common.prefs.searchhistory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garnolor.android.common.model.autocompletion.AutoCompletionHotel;
import com.garnolor.android.common.model.autocompletion.AutoCompletionLocation;
import com.garnolor.android.common.model.autocompletion.DestinationItem;
import com.garnolor.android.common.soapcore.baseclasses.HRSLocation;

import java.lang.reflect.Type;

public final class DestinationItemTypeAdapter implements JsonDeserializer<DestinationItem>, JsonSerializer<DestinationItem> {

	@Override
	public DestinationItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
		DestinationItem destinationItem = null;

		if (jsonElement == null) {
			return null;
		}

		// getAsJsonObject throws IllegalStateException for arrays, primitives or JSON null, so
		// non-object input fails here instead of returning null.
		JsonObject jsonObject = jsonElement.getAsJsonObject();

		if(jsonObject == null) {
			return null;
		}

		JsonElement typeElement = jsonObject.get("type");
		String typeClass = typeElement == null ? null : typeElement.getAsString();

		// A missing tag, an unrecognized tag or a null context all give null rather than an
		// exception.
		if (typeClass != null) {
			switch (typeClass) {
				case "autocompletionHotel":
					if (context != null) {
						destinationItem = context.deserialize(jsonObject, AutoCompletionHotel.class);
					}
					break;
				case "autocompletionLocation":
					if (context != null) {
						destinationItem = context.deserialize(jsonObject, AutoCompletionLocation.class);
					}
					break;
				case "hrsLocation":
					if (context != null) {
						destinationItem = context.deserialize(jsonObject, HRSLocation.class);
					}
					break;
				default:
					break;
			}
		}
		return destinationItem;
	}

	@Override
	public JsonObject serialize(
			DestinationItem item, Type type, JsonSerializationContext context) {
		JsonObject jsonObject = null;
		if (context != null) {
			// The context writes the item's fields without any tag, so the tag is added
			// afterwards; HRSLocation is tested first, and an item of none of the three classes
			// stays untagged and reads back as null.
			JsonElement jsonElement = context.serialize(item);
			if (jsonElement != null) {
				jsonObject = jsonElement.getAsJsonObject();
				if (jsonObject != null) {
					if (item instanceof HRSLocation) {
						jsonObject.addProperty("type", "hrsLocation");
					} else if (item instanceof AutoCompletionHotel) {
						jsonObject.addProperty("type", "autocompletionHotel");
					} else if (item instanceof AutoCompletionLocation) {
						jsonObject.addProperty("type", "autocompletionLocation");
					}
				}
			}
		}
		return jsonObject;
	}
}
