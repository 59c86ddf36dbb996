package com.garnolor.android.common.cognito.mappingapi;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

/**
 * Configuration of the company mapping service, read from the developer options.
 */
public class MappingConfig {
    public static final String BASE_URL = "https://company-mapping.garnolor.example/";

    public final DevOptionsPreferences prefs;

    public MappingConfig(DevOptionsPreferences prefs) {
        this.prefs = prefs;
    }
}
