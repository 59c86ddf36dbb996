package com.garnolor.android.common.modulehelpers;

/** Where the build came from, for diagnostic reports. */
public final class BuildInfo {
    public static String gitSha = "b43a6e61f0";
    public static String buildTime = "2023-01-24T09:02Z";

    private BuildInfo() {
    }
}
