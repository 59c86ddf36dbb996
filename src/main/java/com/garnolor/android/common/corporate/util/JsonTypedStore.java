/*
 * Persists one object per key as a Gson JSON string through PreferencesHelper and reads it back as
 * the class given to the constructor. Each store is bound to a single type, so every key in its
 * container is read as JSON for that type. put serializes and writes the object, get reads and
 * deserializes it, and remove deletes the key.
 */
package com.garnolor.android.common.corporate.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.PreferencesHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

/**
 * Store (save and get) json-objects serialized
 * by gson locally.
 */
public class JsonTypedStore<T> implements TypedStore<T> {
    public PreferencesHelper preferences;
    public Class<T> type;

    /**
     * Constructor taking the type info.
     *
     * @param type     Type to store
     * @param ctx      Android-Context
     * @param settings Preference-containername
     */
    public JsonTypedStore(Class<T> type, Context ctx, String settings) {
        this.type = type;
        // A null or empty container name falls back to the helper's one-argument constructor
        // instead of a named container.
        if (TextUtils.isEmpty(settings)) {
            this.preferences = new PreferencesHelper(ctx);
        } else {
            this.preferences = new PreferencesHelper(ctx, settings);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void remove(String key) {
        preferences.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T get(String key) {
        // A missing key and a stored empty string both return null without involving Gson.
        String json = preferences.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            // When the provided instance is a Gson, the call is routed through the New Relic
            // GsonInstrumentation wrapper rather than invoked directly.
            Gson gson = GsonProvider.getGson();
            Class<T> type = this.type;
            // instrumented Gson call
            return !(gson instanceof Gson) ? gson.fromJson(json, type)
                    : GsonInstrumentation.fromJson(gson, json, type);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void put(T object, String key) {
        String json;
        Gson gson = GsonProvider.getGson();
        if (!(gson instanceof Gson)) {
            json = gson.toJson(object);
        } else {
            json = GsonInstrumentation.toJson(gson, object);
        }
        // An empty serialization is not written, so any earlier value under that key stays in
        // place.
        if (!TextUtils.isEmpty(json)) {
            preferences.putString(key, json);
        }
    }
}
