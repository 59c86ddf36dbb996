/*
 * Writes three injected dependencies directly into the fields of a CheckClosedShopActionFragment,
 * one static method per field. The methods do not depend on each other and can run in any order. A
 * field stays null until its own method has run, and none of the methods checks its argument for
 * null.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.app.OnAppMoveToForegroundObservable;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;

/**
 * Injects the members of {@link CheckClosedShopActionFragment}.
 */
public final class CheckClosedShopActionInjector {

    public static void injectCorporateConfigurationProcessManager(final CheckClosedShopActionFragment instance, final CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    public static void injectMyHrsAccountManager(final CheckClosedShopActionFragment instance, final MyHrsAccountStore myHrsAccountManager) {
        instance.myHrsAccountManager = myHrsAccountManager;
    }

    public static void injectOnAppMoveToForegroundObservable(final CheckClosedShopActionFragment instance, final OnAppMoveToForegroundObservable onAppMoveToForegroundObservable) {
        instance.onAppMoveToForegroundObservable = onAppMoveToForegroundObservable;
    }

}
