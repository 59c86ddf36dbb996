package com.garnolor.android.common.util;

import com.google.gson.e;
import com.google.gson.f;

public final class GsonProvider {

    /**
     * Built once at class load and shared by every caller of getGson().
     */
    public static final e gson = new f()
            .h("yyyy-MM-dd'T'HH:mm:ss")
            .b();

    public static e getGson() {
        return gson;
    }
}
