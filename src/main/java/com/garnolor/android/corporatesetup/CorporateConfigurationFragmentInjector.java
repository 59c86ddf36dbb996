/*
 * Writes nine injected collaborators directly into the fields of a CorporateConfigurationFragment,
 * one static method per field. Several fields have names that differ from their types: for
 * example, a ClientKeyResolver goes into customerKeyHelper and a SoapRequestManager into
 * webserviceOperationLandscape. When wiring, match on the method name, not on the type. The
 * methods do not depend on each other, and each field holds null until its method runs.
 */
package com.garnolor.android.corporatesetup;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.ClientKeyResolver;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

/**
 * Injects the members of {@link CorporateConfigurationFragment}.
 */
public final class CorporateConfigurationFragmentInjector {

    public static void injectCorporateConfigurationProcessManager(final CorporateConfigurationFragment instance, final CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
        instance.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
    }

    /**
     * A CorporateManager is stored under the name corporateDataProvider, the same field name the
     * authorization revoked fragment's injector fills.
     */
    public static void injectCorporateDataProvider(final CorporateConfigurationFragment instance, final CorporateManager corporateDataProvider) {
        instance.corporateDataProvider = corporateDataProvider;
    }

    public static void injectCustomWarningTracker(final CorporateConfigurationFragment instance, final CustomWarningReporter customWarningTracker) {
        instance.customWarningTracker = customWarningTracker;
    }

    public static void injectCustomerKeyHelper(final CorporateConfigurationFragment instance, final ClientKeyResolver customerKeyHelper) {
        instance.customerKeyHelper = customerKeyHelper;
    }

    /**
     * The account status use case is stored as given; this injector does not execute it.
     */
    public static void injectFetchAccountStatus(final CorporateConfigurationFragment instance, final AccountStatusUseCase fetchAccountStatus) {
        instance.fetchAccountStatus = fetchAccountStatus;
    }

    public static void injectSyncManager(final CorporateConfigurationFragment instance, final MyHrsSettings syncManager) {
        instance.syncManager = syncManager;
    }

    public static void injectTelephonyHelper(final CorporateConfigurationFragment instance, final HotlineDialer telephonyHelper) {
        instance.telephonyHelper = telephonyHelper;
    }

    /**
     * The fragment receives the executor builder itself, not a built executor.
     */
    public static void injectUseCaseExecutorBuilder(final CorporateConfigurationFragment instance, final UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder) {
        instance.useCaseExecutorBuilder = useCaseExecutorBuilder;
    }

    public static void injectWebserviceOperationLandscape(final CorporateConfigurationFragment instance, final SoapRequestManager webserviceOperationLandscape) {
        instance.webserviceOperationLandscape = webserviceOperationLandscape;
    }

}
