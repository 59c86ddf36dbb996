package com.garnolor.android.common.cognito.mappingapi;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

/**
 * Configuration of the company mapping service, read from the developer options.
 */
public class MappingConfig {
    public final DevOptionsPreferences prefs;

    /** Where the mapping service answers. */
    public String baseUrl = "https://company-mapping.garnolor.example/";

    public MappingConfig(DevOptionsPreferences prefs) {
        this.prefs = prefs;
    }
}
