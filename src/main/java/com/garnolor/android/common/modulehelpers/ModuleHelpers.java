/*
 * Holds the app's build facts and feature switches as public static fields that any code can read
 * or overwrite; there are no methods. Fields without an initializer stay null, 0 or false until
 * something assigns them, so readers have to cope with those defaults. Only AUTHORITY is final.
 */
package com.garnolor.android.common.modulehelpers;

/** Build facts of the app, set by HRSAppInitContentProvider's static block and read by every module. */
public final class ModuleHelpers {

    /**
     * A compile-time constant, so other classes that use it get the string copied into them when
     * compiled, and changing it means rebuilding them.
     */
    public static final String AUTHORITY = "com.garnolor.enterprise.myhrs";

    /**
     * Null until assigned from outside this class; the same goes for every String below that has
     * no initializer.
     */
    public static String APPLICATION_ID;
    public static String BASE_APPLICATION_ID;
    public static String APP_CENTER_SECRET;
    public static String VERSION_NAME_SUFFIX;
    public static String BUILD_TIME;
    public static String BUILD_TYPE;
    public static String FULL_VERSION_NAME;
    public static String FLAVOR;
    public static String GIT_COMMIT_HASH;
    public static String BUILD_NUMBER;
    public static String VERSION_NAME;
    /**
     * Reads 0 until assigned, because Java gives static ints that default.
     */
    public static int VERSION_CODE;
    public static boolean DEBUG;
    public static boolean IS_MOCK_BUILD;
    public static boolean IS_TEST_BUILD;
    public static boolean IS_INDEX_BUILD;
    public static boolean IS_INTERNAL_BUILD;
    public static boolean BINARY_PLUGIN_BUILD_PROCESS;

    // switches of a debug, development or module build; all off in this (release) build
    public static boolean debugMode;
    public static boolean isDebug;
    public static boolean isDebugBuild;
    public static boolean isDevBuild;
    public static boolean isTrackingDebug;
    public static boolean isModuleEnabled;
    public static boolean isChinaVariant;
    public static boolean useModuleLocalDependencies;
    public static boolean useDevEndpoints;
    public static boolean skipOneTrustListener;
    public static boolean skipOnboardingFlag;
    public static boolean skipOnboardingDefault;
    public static boolean resumeOnboardingDisabled;
    public static boolean ratingPromptDisabled;
    /**
     * The only switch in this group that starts as true; the rest start as false.
     */
    public static boolean performanceMonitoringEnabled = true;
    public static boolean modularBuild;
    public static boolean matchHotelIdEnabled;
    public static boolean longTimeouts;
    public static boolean forceTimeouts;
    public static boolean isConsentManagementDisabled;
    public static boolean httpConfigurerEnabled;
    public static boolean devOptionsEnabled;
    public static boolean corporateOnboardingEnabled;
    public static boolean brandSearchEnabled;
    public static boolean autocompletionIntroductionDisabled;

    /**
     * These start with fixed values of their own, unlike VERSION_NAME and VERSION_CODE above,
     * which start unset; nothing here keeps the two sets in step.
     */
    public static String appVersion = "9.0.1";
    public static String appBuild = "1079760001";
    public static String moduleCustomerKey;
    public static String adjustAppToken = "";
    public static String logType = "cut";

    /**
     * The private constructor stops instances; the class is only a holder of statics.
     */
    private ModuleHelpers() {
    }
}
