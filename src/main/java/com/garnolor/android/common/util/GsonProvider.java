/*
 * Shares one Gson whose date format has seconds but no time zone and no milliseconds.
 */
package com.garnolor.android.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {

    public static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

    public static Gson getGson() {
        return gson;
    }
}
