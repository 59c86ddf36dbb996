package com.garnolor.android.common.util;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

public final class DebugUtil {

    private DebugUtil() {
    }

    /** Views get test content descriptions in debug builds only. */
    public static boolean isContentDescriptionEnabled() {
        return ModuleHelpers.isDebugBuild;
    }
}
