/*
 * Wraps one PackageManager and forwards each overridden call to it, so this object can be passed
 * anywhere a PackageManager is expected. Most overrides hand their arguments straight to pm and
 * return its result or let its exceptions escape unchanged. A few lookups instead go through one
 * of two private retry loops. These are application and package info, the installed package list,
 * launch intents, the package installer, system feature checks and activity queries. The loops
 * call pm again after a pause whenever it throws a RuntimeException, and give up after a fixed
 * number of attempts. The only shared state is pm, set once by the constructor; the loops keep
 * their counters in locals, so concurrent calls never share an attempt count.
 */
package com.garnolor.android.common.app;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.UserHandle;

import androidx.annotation.Keep;

import com.garnolor.android.common.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

import lombok.SneakyThrows;

/**
 * A wrapped PackageManager that retries some calls when the wrapped PackageManager throws a RuntimeException.
 */
@Keep
public class SafePackageManager extends PackageManager {

    /**
     * Used only as the log tag in getUserBadgeForDensity; getSimpleName yields the bare class name
     * without its package prefix.
     */
    private static final String TAG = SafePackageManager.class.getSimpleName();

    /**
     * Counts attempts, not extra retries. Both helpers call the wrapped method at most five times
     * in total and rethrow once the fifth attempt has failed with a RuntimeException.
     */
    private static final int MAX_TRIES = 5;

    // time between failed transactions
    private static final int PAUSE_TIME = 550;

    /**
     * The delegate for every override. It is public and final, so it is fixed at construction, and
     * callers can also reach the unwrapped manager through it and skip the retry behaviour.
     */
    public final PackageManager pm;

    /**
     * Only stores the reference; nothing is validated. With a null pm, plain delegations throw
     * NullPointerException at once. The lambda-based retried calls instead catch it as a
     * RuntimeException, pause five times and rethrow it after roughly 2750 ms.
     */
    public SafePackageManager(final PackageManager pm) {
        this.pm = pm;
    }

    /**
     * Plain delegations like this one add nothing of their own. The argument reaches pm unchanged,
     * and whatever pm returns or throws reaches the caller directly, with a single attempt. The
     * Deprecated marker mirrors the inherited member.
     */
    @Override
    @Deprecated
    public void addPackageToPreferred(final String packageName) {
        pm.addPackageToPreferred(packageName);
    }

    @Override
    public boolean addPermission(final PermissionInfo info) {
        return pm.addPermission(info);
    }

    @Override
    public boolean addPermissionAsync(final PermissionInfo info) {
        return pm.addPermissionAsync(info);
    }

    @Override
    @Deprecated
    public void addPreferredActivity(final IntentFilter filter, final int match, final ComponentName[] set, final ComponentName activity) {
        pm.addPreferredActivity(filter, match, set, activity);
    }

    /**
     * TargetApi only tells lint that this method is meant for API 26 and above. It inserts no
     * runtime version check, so the forwarded call runs on whatever platform the caller is on.
     */
    @TargetApi(26)
    @Override
    public boolean canRequestPackageInstalls() {
        return pm.canRequestPackageInstalls();
    }

    @Override
    public String[] canonicalToCurrentPackageNames(final String[] packageNames) {
        return pm.canonicalToCurrentPackageNames(packageNames);
    }

    @Override
    public int checkPermission(final String permName, final String packageName) {
        return pm.checkPermission(permName, packageName);
    }

    @Override
    public int checkSignatures(final int uid1, final int uid2) {
        return pm.checkSignatures(uid1, uid2);
    }

    @TargetApi(26)
    @Override
    public void clearInstantAppCookie() {
        pm.clearInstantAppCookie();
    }

    @Override
    public void clearPackagePreferredActivities(final String packageName) {
        pm.clearPackagePreferredActivities(packageName);
    }

    @Override
    public String[] currentToCanonicalPackageNames(final String[] packageNames) {
        return pm.currentToCanonicalPackageNames(packageNames);
    }

    @Override
    public void extendVerificationTimeout(final int id, final int verificationCodeAtTimeout, final long millisecondsToDelay) {
        pm.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }

    /**
     * Overrides that declare NameNotFoundException and call pm directly pass that checked
     * exception through untouched, after one attempt. Unlike getApplicationInfo and
     * getPackageInfo, they never retry.
     */
    @Override
    public Drawable getActivityBanner(final ComponentName activityName) throws NameNotFoundException {
        return pm.getActivityBanner(activityName);
    }

    @Override
    public Drawable getActivityIcon(final ComponentName activityName) throws NameNotFoundException {
        return pm.getActivityIcon(activityName);
    }

    @Override
    public ActivityInfo getActivityInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return pm.getActivityInfo(className, flags);
    }

    @Override
    public Drawable getActivityLogo(final ComponentName activityName) throws NameNotFoundException {
        return pm.getActivityLogo(activityName);
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(final int flags) {
        return pm.getAllPermissionGroups(flags);
    }

    @Override
    public Drawable getApplicationBanner(final ApplicationInfo info) {
        return pm.getApplicationBanner(info);
    }

    @Override
    public int getApplicationEnabledSetting(final String packageName) {
        return pm.getApplicationEnabledSetting(packageName);
    }

    @Override
    public Drawable getApplicationIcon(final ApplicationInfo info) {
        return pm.getApplicationIcon(info);
    }

    /**
     * Retried on RuntimeException through the helper that keeps NameNotFoundException unwrapped.
     * This override declares no checked exception, yet a NameNotFoundException from pm still
     * escapes, thrown silently via SneakyThrows. Callers whose static type is PackageManager can
     * catch it normally because the base method declares it. Callers typed as SafePackageManager
     * cannot name it in a catch clause for this call alone.
     */
    @Override
    public ApplicationInfo getApplicationInfo(final String packageName, int flags) {
        return doWithRetryCanThrowNameNotFoundException(() -> pm.getApplicationInfo(packageName, flags));
    }

    @Override
    public CharSequence getApplicationLabel(final ApplicationInfo info) {
        return pm.getApplicationLabel(info);
    }

    @Override
    public Drawable getApplicationLogo(final String packageName) throws NameNotFoundException {
        return pm.getApplicationLogo(packageName);
    }

    @TargetApi(26)
    @Override
    public ChangedPackages getChangedPackages(final int sequenceNumber) {
        return pm.getChangedPackages(sequenceNumber);
    }

    @Override
    public int getComponentEnabledSetting(final ComponentName componentName) {
        return pm.getComponentEnabledSetting(componentName);
    }

    @Override
    public Drawable getDefaultActivityIcon() {
        return pm.getDefaultActivityIcon();
    }

    @Override
    public Drawable getDrawable(final String packageName, final int resid, final ApplicationInfo appInfo) {
        return pm.getDrawable(packageName, resid, appInfo);
    }

    /**
     * Forwarded once with no retry, although the similar getInstalledPackages below goes through
     * the retry loop.
     */
    @Override
    public List<ApplicationInfo> getInstalledApplications(final int flags) {
        return pm.getInstalledApplications(flags);
    }

    /**
     * Returns the list from the first attempt that does not throw; failed attempts produce nothing
     * that is kept. pm declares no checked exception here, so only the RuntimeException branch of
     * the loop can come into play.
     */
    @Override
    public List<PackageInfo> getInstalledPackages(final int flags) {
        return doWithRetry(() -> pm.getInstalledPackages(flags));
    }

    @Override
    public String getInstallerPackageName(final String packageName) {
        return pm.getInstallerPackageName(packageName);
    }

    @TargetApi(26)
    @Override
    public byte[] getInstantAppCookie() {
        return pm.getInstantAppCookie();
    }

    @TargetApi(26)
    @Override
    public int getInstantAppCookieMaxBytes() {
        return pm.getInstantAppCookieMaxBytes();
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return pm.getInstrumentationInfo(className, flags);
    }

    /**
     * Retried only when pm throws. A null Intent from pm counts as success and is returned at once
     * without another attempt.
     */
    @Override
    public Intent getLaunchIntentForPackage(final String packageName) {
        return doWithRetry(() -> pm.getLaunchIntentForPackage(packageName));
    }

    @Override
    public Intent getLeanbackLaunchIntentForPackage(final String packageName) {
        return pm.getLeanbackLaunchIntentForPackage(packageName);
    }

    @Override
    public String getNameForUid(final int uid) {
        return pm.getNameForUid(uid);
    }

    @Override
    public PackageInfo getPackageArchiveInfo(final String archiveFilePath, final int flags) {
        return pm.getPackageArchiveInfo(archiveFilePath, flags);
    }

    /**
     * Forwarded once; NameNotFoundException passes through as declared.
     */
    @Override
    public int[] getPackageGids(final String packageName) throws NameNotFoundException {
        return pm.getPackageGids(packageName);
    }

    @TargetApi(24)
    @Override
    public int[] getPackageGids(final String packageName, int flags) throws NameNotFoundException {
        return pm.getPackageGids(packageName, flags);
    }

    @TargetApi(26)
    @Override
    public PackageInfo getPackageInfo(final VersionedPackage versionedPackage, final int flags) {
        // versionedPackage is passed on whole, name and version, through the same retry path as
        // the String overload.
        return doWithRetryCanThrowNameNotFoundException(new Callable<PackageInfo>() {

            // The anonymous Callable declares NameNotFoundException so the versioned lookup's
            // checked exception reaches the helper. The helper rethrows it as is instead of
            // wrapping it in a RuntimeException.
            @Override
            public PackageInfo call() throws NameNotFoundException {
                return pm.getPackageInfo(versionedPackage, flags);
            }
        });
    }

    @Override
    public PackageInfo getPackageInfo(final String packageName, final int flags) {
        // Same path as getApplicationInfo. If attempts 1 and 2 throw RuntimeException and attempt
        // 3 throws NameNotFoundException, the caller gets that NameNotFoundException after two 550
        // ms pauses, and no fourth attempt is made.
        return doWithRetryCanThrowNameNotFoundException(() -> pm.getPackageInfo(packageName, flags));
    }

    @Override
    public PackageInstaller getPackageInstaller() {
        // The bound method reference reads pm once, when it is created before the loop starts.
        // Every attempt then calls getPackageInstaller on that same instance.
        return doWithRetry(pm::getPackageInstaller);
    }

    /**
     * Forwarded once; the UID lookup is not retried, unlike the package info lookups above.
     */
    @TargetApi(24)
    @Override
    public int getPackageUid(final String packageName, final int flags) throws NameNotFoundException {
        return pm.getPackageUid(packageName, flags);
    }

    @Override
    public String[] getPackagesForUid(final int uid) {
        return pm.getPackagesForUid(uid);
    }

    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(final String[] permissions, final int flags) {
        return pm.getPackagesHoldingPermissions(permissions, flags);
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(final String name, final int flags) throws NameNotFoundException {
        return pm.getPermissionGroupInfo(name, flags);
    }

    @Override
    public PermissionInfo getPermissionInfo(final String name, final int flags) throws NameNotFoundException {
        return pm.getPermissionInfo(name, flags);
    }

    /**
     * The two output lists are passed to pm as given, so pm fills the caller's own lists directly.
     */
    @Override
    public int getPreferredActivities(final List<IntentFilter> outFilters, final List<ComponentName> outActivities, final String packageName) {
        return pm.getPreferredActivities(outFilters, outActivities, packageName);
    }

    @Override
    public List<PackageInfo> getPreferredPackages(final int flags) {
        return pm.getPreferredPackages(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return pm.getProviderInfo(className, flags);
    }

    @Override
    public ActivityInfo getReceiverInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return pm.getReceiverInfo(className, flags);
    }

    @Override
    public Resources getResourcesForActivity(final ComponentName activityName) throws NameNotFoundException {
        return pm.getResourcesForActivity(activityName);
    }

    @Override
    public Resources getResourcesForApplication(final ApplicationInfo app) throws NameNotFoundException {
        return pm.getResourcesForApplication(app);
    }

    @Override
    public Resources getResourcesForApplication(final String packageName) throws NameNotFoundException {
        return pm.getResourcesForApplication(packageName);
    }

    @Override
    public ServiceInfo getServiceInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return pm.getServiceInfo(className, flags);
    }

    @TargetApi(26)
    @Override
    public List<SharedLibraryInfo> getSharedLibraries(final int flags) {
        return pm.getSharedLibraries(flags);
    }

    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        return pm.getSystemAvailableFeatures();
    }

    @Override
    public String[] getSystemSharedLibraryNames() {
        return pm.getSystemSharedLibraryNames();
    }

    @Override
    public CharSequence getText(final String packageName, final int resid, final ApplicationInfo appInfo) {
        return pm.getText(packageName, resid, appInfo);
    }

    /**
     * Keep stops code shrinking from removing or renaming this member.
     */
    @Keep
    @Override
    public Drawable getUserBadgeForDensity(final UserHandle userHandle, final int density) {
        // Stays null unless invoke completes and returns a value, so each handled failure path
        // below ends by returning null.
        Drawable drawable = null;
        // invoked via reflection; failures are logged and null is returned
        Method method;
        try {
            // getMethod only finds public methods, inherited ones included, on pm's runtime class.
            // The parameter types must match (UserHandle, int) exactly. The lookup is repeated on
            // every call; nothing is cached.
            method = pm.getClass().getMethod("getUserBadgeForDensity", UserHandle.class, int.class);

            // The invoked method's return value is cast to Drawable; a null return simply leaves
            // drawable null.
            drawable = (Drawable) method.invoke(pm, userHandle, density);
        }
        catch (NoSuchMethodException e) {
            // Raised when pm's runtime class exposes no public method with that name and parameter
            // list.
            Logger.logVerbose(TAG, e.toString());
        }
        catch (InvocationTargetException e) {
            // Wraps whatever exception the invoked method itself threw; only its toString is
            // logged, at verbose level. Only these three exception types are handled here, and any
            // other exception from the lookup, the invocation or the cast propagates to the
            // caller.
            Logger.logVerbose(TAG, e.toString());
        }
        catch (IllegalAccessException e) {
            // Raised when the method is found but reflection is not allowed to call it.
            Logger.logVerbose(TAG, e.toString());
        }

        return drawable;
    }

    /**
     * Unlike getUserBadgeForDensity, this badge call is a direct, single-attempt delegation.
     */
    @Override
    public Drawable getUserBadgedDrawableForDensity(final Drawable icon, final UserHandle user, final Rect badgeLocation, final int badgeDensity) {
        return pm.getUserBadgedDrawableForDensity(icon, user, badgeLocation, badgeDensity);
    }

    @Override
    public Drawable getUserBadgedIcon(final Drawable icon, final UserHandle user) {
        return pm.getUserBadgedIcon(icon, user);
    }

    @Override
    public CharSequence getUserBadgedLabel(final CharSequence label, final UserHandle user) {
        return pm.getUserBadgedLabel(label, user);
    }

    @Override
    public XmlResourceParser getXml(final String packageName, final int resid, final ApplicationInfo appInfo) {
        return pm.getXml(packageName, resid, appInfo);
    }

    @Override
    public boolean hasSystemFeature(final String name) {
        // Retried on RuntimeException. pm's boolean is boxed into the Callable's Boolean and
        // unboxed here, so the value is never null.
        return doWithRetry(() -> pm.hasSystemFeature(name));
    }

    @TargetApi(24)
    @Override
    public boolean hasSystemFeature(final String name, final int version) {
        // Retried like the single-argument form; name and version reach pm unchanged on every
        // attempt.
        return doWithRetry(() -> pm.hasSystemFeature(name, version));
    }

    @TargetApi(26)
    @Override
    public boolean isInstantApp() {
        return pm.isInstantApp();
    }

    @TargetApi(26)
    @Override
    public boolean isInstantApp(final String pkg) {
        return pm.isInstantApp(pkg);
    }

    @TargetApi(23)
    @Override
    public boolean isPermissionRevokedByPolicy(final String permName, final String pkgName) {
        return pm.isPermissionRevokedByPolicy(permName, pkgName);
    }

    @Override
    public boolean isSafeMode() {
        return pm.isSafeMode();
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(final Intent intent, final int flags) {
        return pm.queryBroadcastReceivers(intent, flags);
    }

    @Override
    public List<ProviderInfo> queryContentProviders(final String processName, final int uid, final int flags) {
        return pm.queryContentProviders(processName, uid, flags);
    }

    @Override
    public List<InstrumentationInfo> queryInstrumentation(final String targetPackage, final int flags) {
        return pm.queryInstrumentation(targetPackage, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
        // Retried, whereas the sibling queries for receivers, services, providers and activity
        // options forward once.
        return doWithRetry(() -> pm.queryIntentActivities(intent, flags));
    }

    @Override
    public List<ResolveInfo> queryIntentActivityOptions(final ComponentName caller, final Intent[] specifics, final Intent intent, final int flags) {
        return pm.queryIntentActivityOptions(caller, specifics, intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(final Intent intent, final int flags) {
        return pm.queryIntentContentProviders(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(final Intent intent, final int flags) {
        return pm.queryIntentServices(intent, flags);
    }

    @Override
    public List<PermissionInfo> queryPermissionsByGroup(final String group, final int flags) throws NameNotFoundException {
        return pm.queryPermissionsByGroup(group, flags);
    }

    @Override
    @Deprecated
    public void removePackageFromPreferred(final String packageName) {
        pm.removePackageFromPreferred(packageName);
    }

    @Override
    public void removePermission(final String name) {
        pm.removePermission(name);
    }

    @Override
    public ResolveInfo resolveActivity(final Intent intent, final int flags) {
        // Forwarded once, although queryIntentActivities for the same kind of Intent is retried.
        return pm.resolveActivity(intent, flags);
    }

    @Override
    public ProviderInfo resolveContentProvider(final String name, final int flags) {
        return pm.resolveContentProvider(name, flags);
    }

    @Override
    public ResolveInfo resolveService(final Intent intent, final int flags) {
        return pm.resolveService(intent, flags);
    }

    @TargetApi(26)
    @Override
    public void setApplicationCategoryHint(final String packageName, final int categoryHint) {
        pm.setApplicationCategoryHint(packageName, categoryHint);
    }

    @Override
    public void setApplicationEnabledSetting(final String packageName, final int newState, final int flags) {
        // Like every call here that changes package or component state, this runs once with no
        // retry.
        pm.setApplicationEnabledSetting(packageName, newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags) {
        pm.setComponentEnabledSetting(componentName, newState, flags);
    }

    @Override
    public void setInstallerPackageName(final String targetPackage, final String installerPackageName) {
        pm.setInstallerPackageName(targetPackage, installerPackageName);
    }

    @TargetApi(26)
    @Override
    public void updateInstantAppCookie(final byte[] cookie) {
        pm.updateInstantAppCookie(cookie);
    }

    @Override
    public void verifyPendingInstall(final int id, final int verificationCode) {
        pm.verifyPendingInstall(id, verificationCode);
    }

    @Override
    public int checkSignatures(final String pkg1, final String pkg2) {
        return pm.checkSignatures(pkg1, pkg2);
    }

    @Override
    public Drawable getActivityBanner(final Intent intent) throws NameNotFoundException {
        return pm.getActivityBanner(intent);
    }

    @Override
    public Drawable getActivityIcon(final Intent intent) throws NameNotFoundException {
        return pm.getActivityIcon(intent);
    }

    @Override
    public Drawable getActivityLogo(final Intent intent) throws NameNotFoundException {
        return pm.getActivityLogo(intent);
    }

    @Override
    public Drawable getApplicationBanner(final String packageName) throws NameNotFoundException {
        return pm.getApplicationBanner(packageName);
    }

    @Override
    public Drawable getApplicationIcon(final String packageName) throws NameNotFoundException {
        return pm.getApplicationIcon(packageName);
    }

    @Override
    public Drawable getApplicationLogo(final ApplicationInfo appInfo) {
        return pm.getApplicationLogo(appInfo);
    }

    /**
     * Calls the Callable until it returns, retrying only on RuntimeException.
     * NameNotFoundException is rethrown on its first occurrence. Any other checked exception is
     * wrapped in a RuntimeException thrown from inside its catch block, so the loop's own catches
     * do not see it, and it escapes at once. SneakyThrows lets the rethrown NameNotFoundException
     * leave a method that declares no checked exceptions.
     */
    @SneakyThrows
    private <T> T doWithRetryCanThrowNameNotFoundException(final Callable<T> callable) {
        // Number of failed attempts so far; it is compared with MAX_TRIES after each pause.
        int count = 0;
        // Holds the latest RuntimeException only; each failure overwrites the previous one, so
        // earlier causes are discarded. The initial null is never thrown, because the throw is
        // reached only after a failure has assigned it.
        RuntimeException e = null;
        // Leaves only by returning a result or by throwing; there is no other exit.
        while(true) {
            try {
                // A successful attempt returns immediately, with no pause.
                return callable.call();
            }
            catch(RuntimeException re) {
                // NameNotFoundException extends Exception, not RuntimeException, so it is never
                // caught here. It must be caught before the general Exception clause below, or it
                // would be wrapped.
                e = re;
            }
            catch(NameNotFoundException ne) {
                // prevent from RuntimeException wrapping
                throw ne;
            }
            catch(Exception ex) {
                // other checked exceptions are not retried
                throw new RuntimeException(ex);
            }

            // SystemClock.sleep blocks the calling thread for the full 550 ms and ignores
            // interruption. The pause runs after every failed attempt, including the last one,
            // before the final throw.
            SystemClock.sleep(PAUSE_TIME);
            count++;
            // Trace: attempts 1 to 4 fail and count becomes 1 to 4, so the loop continues. Attempt
            // 5 fails, count becomes 5 after the fifth pause, and the fifth exception is thrown.
            // That is 5 × 550 = 2750 ms of sleeping plus the five calls. If attempt 3 succeeds,
            // only two pauses (1100 ms) come before it.
            if(count == MAX_TRIES) {
                // Throws the last RuntimeException itself, unwrapped, so callers see the same type
                // pm threw.
                throw e;
            }
        }
    }

    /**
     * Same loop as the helper above but with no NameNotFoundException clause. Any checked
     * exception, NameNotFoundException included, would be wrapped in a RuntimeException on its
     * first occurrence and not retried. The callers that use it wrap pm methods that declare no
     * checked exceptions.
     */
    private <T> T doWithRetry(final Callable<T> callable) {
        int count = 0;
        // Keeps only the most recent failure; earlier RuntimeExceptions are overwritten.
        RuntimeException e = null;
        while(true) {
            try {
                return callable.call();
            }
            catch(RuntimeException re) {
                e = re;
            }
            catch(Exception ex) {
                // checked exceptions are not retried
                throw new RuntimeException(ex);
            }

            // Pauses 550 ms after every failure, the fifth included, so a call that always fails
            // blocks for about 2750 ms before throwing.
            SystemClock.sleep(PAUSE_TIME);
            count++;
            if(count == MAX_TRIES) {
                // Rethrows the fifth RuntimeException unwrapped; none of the earlier four is
                // attached to it.
                throw e;
            }
        }
    }

    // The PackageManager this build compiles against declares more abstract members (newer and
    // hidden ones); they are delegated to pm like the rest.

    @Override
    public android.content.pm.PackageInfo getPackageInfoAsUser(java.lang.String a0, int a1, int a2) throws android.content.pm.PackageManager.NameNotFoundException {
        // The three arguments go to pm in order. NameNotFoundException passes through after one
        // attempt, unlike the retried getPackageInfo.
        return pm.getPackageInfoAsUser(a0, a1, a2);
    }

    @Override
    public android.content.Intent getCarLaunchIntentForPackage(java.lang.String a0) {
        return pm.getCarLaunchIntentForPackage(a0);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String a0, int a1) throws android.content.pm.PackageManager.NameNotFoundException {
        // Forwarded once; the checked exception reaches the caller as declared.
        return pm.getPackageUidAsUser(a0, a1);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String a0, int a1, int a2) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.getPackageUidAsUser(a0, a1, a2);
    }

    @Override
    public boolean arePermissionsIndividuallyControlled() {
        return pm.arePermissionsIndividuallyControlled();
    }

    @Override
    public boolean isWirelessConsentModeEnabled() {
        return pm.isWirelessConsentModeEnabled();
    }

    @Override
    public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String a0, int a1, int a2) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.getApplicationInfoAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.PackageInfo> getInstalledPackagesAsUser(int a0, int a1) {
        // Forwarded once, with no retry, unlike getInstalledPackages.
        return pm.getInstalledPackagesAsUser(a0, a1);
    }

    @Override
    public void grantRuntimePermission(java.lang.String a0, java.lang.String a1, android.os.UserHandle a2) {
        // Grant, revoke and flag updates all run exactly once; any exception from pm reaches the
        // caller unchanged.
        pm.grantRuntimePermission(a0, a1, a2);
    }

    @Override
    public void revokeRuntimePermission(java.lang.String a0, java.lang.String a1, android.os.UserHandle a2) {
        pm.revokeRuntimePermission(a0, a1, a2);
    }

    @Override
    public int getPermissionFlags(java.lang.String a0, java.lang.String a1, android.os.UserHandle a2) {
        return pm.getPermissionFlags(a0, a1, a2);
    }

    @Override
    public void updatePermissionFlags(java.lang.String a0, java.lang.String a1, int a2, int a3, android.os.UserHandle a4) {
        pm.updatePermissionFlags(a0, a1, a2, a3, a4);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(java.lang.String a0) {
        return pm.shouldShowRequestPermissionRationale(a0);
    }

    @Override
    public java.lang.String[] getNamesForUids(int[] a0) {
        return pm.getNamesForUids(a0);
    }

    @Override
    public int getUidForSharedUser(java.lang.String a0) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.getUidForSharedUser(a0);
    }

    @Override
    public java.util.List<android.content.pm.ApplicationInfo> getInstalledApplicationsAsUser(int a0, int a1) {
        return pm.getInstalledApplicationsAsUser(a0, a1);
    }

    @Override
    public java.util.List<android.content.pm.InstantAppInfo> getInstantApps() {
        return pm.getInstantApps();
    }

    @Override
    public android.graphics.drawable.Drawable getInstantAppIcon(java.lang.String a0) {
        return pm.getInstantAppIcon(a0);
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return pm.getInstantAppCookieMaxSize();
    }

    @Override
    public boolean setInstantAppCookie(byte[] a0) {
        return pm.setInstantAppCookie(a0);
    }

    @Override
    public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int a0, int a1) {
        return pm.getSharedLibrariesAsUser(a0, a1);
    }

    @Override
    public java.lang.String getServicesSystemSharedLibraryPackageName() {
        return pm.getServicesSystemSharedLibraryPackageName();
    }

    @Override
    public java.lang.String getSharedSystemSharedLibraryPackageName() {
        return pm.getSharedSystemSharedLibraryPackageName();
    }

    @Override
    public android.content.pm.ResolveInfo resolveActivityAsUser(android.content.Intent a0, int a1, int a2) {
        return pm.resolveActivityAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentActivitiesAsUser(android.content.Intent a0, int a1, int a2) {
        // Not routed through doWithRetry, unlike queryIntentActivities.
        return pm.queryIntentActivitiesAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent a0, int a1, int a2) {
        return pm.queryBroadcastReceiversAsUser(a0, a1, a2);
    }

    @Override
    public android.content.pm.ResolveInfo resolveServiceAsUser(android.content.Intent a0, int a1, int a2) {
        return pm.resolveServiceAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentServicesAsUser(android.content.Intent a0, int a1, int a2) {
        return pm.queryIntentServicesAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentContentProvidersAsUser(android.content.Intent a0, int a1, int a2) {
        return pm.queryIntentContentProvidersAsUser(a0, a1, a2);
    }

    @Override
    public android.content.pm.ProviderInfo resolveContentProviderAsUser(java.lang.String a0, int a1, int a2) {
        return pm.resolveContentProviderAsUser(a0, a1, a2);
    }

    @Override
    public android.graphics.drawable.Drawable getUserBadgeForDensityNoBackground(android.os.UserHandle a0, int a1) {
        // Called directly on pm, unlike getUserBadgeForDensity, which looks its target up through
        // reflection.
        return pm.getUserBadgeForDensityNoBackground(a0, a1);
    }

    @Override
    public android.content.res.Resources getResourcesForApplicationAsUser(java.lang.String a0, int a1) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.getResourcesForApplicationAsUser(a0, a1);
    }

    @Override
    public int installExistingPackage(java.lang.String a0) throws android.content.pm.PackageManager.NameNotFoundException {
        // Both overloads forward once and let NameNotFoundException through as declared.
        return pm.installExistingPackage(a0);
    }

    @Override
    public int installExistingPackage(java.lang.String a0, int a1) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.installExistingPackage(a0, a1);
    }

    @Override
    public int installExistingPackageAsUser(java.lang.String a0, int a1) throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.installExistingPackageAsUser(a0, a1);
    }

    @Override
    public void verifyIntentFilter(int a0, int a1, java.util.List<java.lang.String> a2) {
        pm.verifyIntentFilter(a0, a1, a2);
    }

    @Override
    public int getIntentVerificationStatusAsUser(java.lang.String a0, int a1) {
        return pm.getIntentVerificationStatusAsUser(a0, a1);
    }

    @Override
    public boolean updateIntentVerificationStatusAsUser(java.lang.String a0, int a1, int a2) {
        return pm.updateIntentVerificationStatusAsUser(a0, a1, a2);
    }

    @Override
    public java.util.List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(java.lang.String a0) {
        return pm.getIntentFilterVerifications(a0);
    }

    @Override
    public java.util.List<android.content.IntentFilter> getAllIntentFilters(java.lang.String a0) {
        return pm.getAllIntentFilters(a0);
    }

    @Override
    public java.lang.String getDefaultBrowserPackageNameAsUser(int a0) {
        return pm.getDefaultBrowserPackageNameAsUser(a0);
    }

    @Override
    public boolean setDefaultBrowserPackageNameAsUser(java.lang.String a0, int a1) {
        return pm.setDefaultBrowserPackageNameAsUser(a0, a1);
    }

    @Override
    public void setUpdateAvailable(java.lang.String a0, boolean a1) {
        pm.setUpdateAvailable(a0, a1);
    }

    @Override
    public void deletePackage(java.lang.String a0, android.content.pm.IPackageDeleteObserver a1, int a2) {
        // The observer is handed to pm as given, so any callback comes from pm's side; this
        // wrapper adds no handling around it.
        pm.deletePackage(a0, a1, a2);
    }

    @Override
    public void deletePackageAsUser(java.lang.String a0, android.content.pm.IPackageDeleteObserver a1, int a2, int a3) {
        pm.deletePackageAsUser(a0, a1, a2, a3);
    }

    @Override
    public void clearApplicationUserData(java.lang.String a0, android.content.pm.IPackageDataObserver a1) {
        pm.clearApplicationUserData(a0, a1);
    }

    @Override
    public void deleteApplicationCacheFiles(java.lang.String a0, android.content.pm.IPackageDataObserver a1) {
        pm.deleteApplicationCacheFiles(a0, a1);
    }

    @Override
    public void deleteApplicationCacheFilesAsUser(java.lang.String a0, int a1, android.content.pm.IPackageDataObserver a2) {
        pm.deleteApplicationCacheFilesAsUser(a0, a1, a2);
    }

    @Override
    public void freeStorageAndNotify(java.lang.String a0, long a1, android.content.pm.IPackageDataObserver a2) {
        pm.freeStorageAndNotify(a0, a1, a2);
    }

    @Override
    public void freeStorage(java.lang.String a0, long a1, android.content.IntentSender a2) {
        pm.freeStorage(a0, a1, a2);
    }

    @Override
    public void getPackageSizeInfoAsUser(java.lang.String a0, int a1, android.content.pm.IPackageStatsObserver a2) {
        pm.getPackageSizeInfoAsUser(a0, a1, a2);
    }

    @Override
    public void replacePreferredActivity(android.content.IntentFilter a0, int a1, android.content.ComponentName[] a2, android.content.ComponentName a3) {
        // Arguments are passed through in the same order as addPreferredActivity.
        pm.replacePreferredActivity(a0, a1, a2, a3);
    }

    @Override
    public android.content.ComponentName getHomeActivities(java.util.List<android.content.pm.ResolveInfo> a0) {
        return pm.getHomeActivities(a0);
    }

    @Override
    public void flushPackageRestrictionsAsUser(int a0) {
        pm.flushPackageRestrictionsAsUser(a0);
    }

    @Override
    public boolean setApplicationHiddenSettingAsUser(java.lang.String a0, boolean a1, android.os.UserHandle a2) {
        return pm.setApplicationHiddenSettingAsUser(a0, a1, a2);
    }

    @Override
    public boolean getApplicationHiddenSettingAsUser(java.lang.String a0, android.os.UserHandle a1) {
        return pm.getApplicationHiddenSettingAsUser(a0, a1);
    }

    @Override
    public void addOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener a0) {
        // The same listener object is passed to pm for both add and remove, so pm matches
        // registrations by the instance it receives.
        pm.addOnPermissionsChangeListener(a0);
    }

    @Override
    public void removeOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener a0) {
        pm.removeOnPermissionsChangeListener(a0);
    }

    @Override
    public android.content.pm.KeySet getKeySetByAlias(java.lang.String a0, java.lang.String a1) {
        return pm.getKeySetByAlias(a0, a1);
    }

    @Override
    public android.content.pm.KeySet getSigningKeySet(java.lang.String a0) {
        return pm.getSigningKeySet(a0);
    }

    @Override
    public boolean isSignedBy(java.lang.String a0, android.content.pm.KeySet a1) {
        return pm.isSignedBy(a0, a1);
    }

    @Override
    public boolean isSignedByExactly(java.lang.String a0, android.content.pm.KeySet a1) {
        return pm.isSignedByExactly(a0, a1);
    }

    @Override
    public boolean isPackageSuspendedForUser(java.lang.String a0, int a1) {
        return pm.isPackageSuspendedForUser(a0, a1);
    }

    @Override
    public int getMoveStatus(int a0) {
        return pm.getMoveStatus(a0);
    }

    @Override
    public void registerMoveCallback(android.content.pm.PackageManager.MoveCallback a0, android.os.Handler a1) {
        // The Handler goes to pm unchanged; this wrapper adds no threading of its own.
        pm.registerMoveCallback(a0, a1);
    }

    @Override
    public void unregisterMoveCallback(android.content.pm.PackageManager.MoveCallback a0) {
        pm.unregisterMoveCallback(a0);
    }

    @Override
    public int movePackage(java.lang.String a0, android.os.storage.VolumeInfo a1) {
        return pm.movePackage(a0, a1);
    }

    @Override
    public android.os.storage.VolumeInfo getPackageCurrentVolume(android.content.pm.ApplicationInfo a0) {
        return pm.getPackageCurrentVolume(a0);
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(android.content.pm.ApplicationInfo a0) {
        return pm.getPackageCandidateVolumes(a0);
    }

    @Override
    public int movePrimaryStorage(android.os.storage.VolumeInfo a0) {
        return pm.movePrimaryStorage(a0);
    }

    @Override
    public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
        return pm.getPrimaryStorageCurrentVolume();
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return pm.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return pm.getVerifierDeviceIdentity();
    }

    @Override
    public boolean isUpgrade() {
        return pm.isUpgrade();
    }

    @Override
    public void addCrossProfileIntentFilter(android.content.IntentFilter a0, int a1, int a2, int a3) {
        // Forwarded once with the filter and the three int arguments unchanged.
        pm.addCrossProfileIntentFilter(a0, a1, a2, a3);
    }

    @Override
    public void clearCrossProfileIntentFilters(int a0) {
        pm.clearCrossProfileIntentFilters(a0);
    }

    @Override
    public android.graphics.drawable.Drawable loadItemIcon(android.content.pm.PackageItemInfo a0, android.content.pm.ApplicationInfo a1) {
        // Forwarded once; both info objects reach pm as given.
        return pm.loadItemIcon(a0, a1);
    }

    @Override
    public android.graphics.drawable.Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo a0, android.content.pm.ApplicationInfo a1) {
        return pm.loadUnbadgedItemIcon(a0, a1);
    }

    @Override
    public boolean isPackageAvailable(java.lang.String a0) {
        return pm.isPackageAvailable(a0);
    }

    @Override
    public int getInstallReason(java.lang.String a0, android.os.UserHandle a1) {
        return pm.getInstallReason(a0, a1);
    }

    @Override
    public android.content.ComponentName getInstantAppResolverSettingsComponent() {
        return pm.getInstantAppResolverSettingsComponent();
    }

    @Override
    public android.content.ComponentName getInstantAppInstallerComponent() {
        return pm.getInstantAppInstallerComponent();
    }

    @Override
    public java.lang.String getInstantAppAndroidId(java.lang.String a0, android.os.UserHandle a1) {
        return pm.getInstantAppAndroidId(a0, a1);
    }

    @Override
    public void registerDexModule(java.lang.String a0, android.content.pm.PackageManager.DexModuleRegisterCallback a1) {
        // The callback is passed straight to pm, which alone decides when it runs; this wrapper
        // adds no retry around the registration.
        pm.registerDexModule(a0, a1);
    }
}
