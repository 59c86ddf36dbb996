/*
 * Turns one autocompletion suggestion object into either a hotel or a location model. deserialize
 * checks the category field and then hands the whole object to a private Gson instance, so the
 * model fields are read through the Integer and Double adapters registered there rather than
 * through the caller's context. For a hotel, the country value is then passed to the CountryIdMap,
 * and it is replaced only when the map returns a non-null code.
 */
package com.garnolor.android.common.autocompletion.deserializers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionHotel;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionLocation;
import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult;
import com.garnolor.android.common.util.country.CountryIdMap;

import java.lang.reflect.Type;

/**
 * Reads one suggestion: category "HOTEL" gives a hotel, any other a location. Numbers may come as
 * strings; a hotel's country id becomes its ISO code where the map knows it.
 */
public final class HRSAutoCompletionResultDeserializer implements JsonDeserializer<HRSAutoCompletionResult> {

    private final CountryIdMap countryIdMapper;

    /**
     * Built once for each deserializer instance, and reused for both model types. Its extra
     * adapters apply only to Integer and Double values.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntDeserializer())
            .registerTypeAdapter(Double.class, new DoubleDeserializer())
            .create();

    public HRSAutoCompletionResultDeserializer(CountryIdMap countryIdMapper) {
        this.countryIdMapper = countryIdMapper;
    }

    @Override
    public HRSAutoCompletionResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null or non-object input, such as a JSON array or a bare string, yields null instead of
        // an exception.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        JsonElement category = object.get("category");
        // The match ignores case, so "hotel" also selects the hotel model. A missing or
        // non-primitive category falls through to a location.
        if (category != null && category.isJsonPrimitive() && "HOTEL".equalsIgnoreCase(category.getAsString())) {
            HRSAutoCompletionHotel hotel = gson.fromJson(object, HRSAutoCompletionHotel.class);
            String iso = countryIdMapper.getIsoCode(hotel.getCountry());
            // A country id that the map does not know keeps its raw value.
            if (iso != null) {
                hotel.setCountry(iso);
            }
            return hotel;
        }
        return gson.fromJson(object, HRSAutoCompletionLocation.class);
    }
}
