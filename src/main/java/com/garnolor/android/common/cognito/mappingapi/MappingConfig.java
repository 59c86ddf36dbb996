package com.garnolor.android.common.cognito.mappingapi;

import com.garnolor.android.common.prefs.DevOptionsPreferences;

/**
 * Configuration of the company mapping service, read from the developer options.
 */
public class MappingConfig {
    public final DevOptionsPreferences prefs;

    public MappingConfig(DevOptionsPreferences prefs) {
        this.prefs = prefs;
    }
}
