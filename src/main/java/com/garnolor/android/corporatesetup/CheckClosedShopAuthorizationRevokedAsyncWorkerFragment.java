/*
 * Fetches the customer id from MyHrsAccountStore when a corporate setup is active, with successful
 * lookups throttled to one per five minutes across every instance, and hands the id to an
 * AuthorizationRevokedCallback. check starts the operation, and performOperation returns the id or
 * OPERATION_CANCELLED. The done and cancelled hooks both map a null result to OPERATION_CANCELLED,
 * so the callback always receives an int.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.util.Logger;

import javax.inject.Inject;

public class CheckClosedShopAuthorizationRevokedAsyncWorkerFragment extends AsyncWorkerFragment<CheckClosedShopAuthorizationRevokedAsyncWorkerFragment.AuthorizationRevokedCallback, Integer, Void> {

    public static final String TAG = "CheckClosedShopAuthorizationRevokedAsyncWorkerFragment";
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static final long AUTHORIZATION_REVOKED_CHECK_CYCLE_TIME = 5 * 60 * 1000;
    /**
     * Static, so the throttle is shared by every instance; it starts at 0, so with an active
     * corporate the first lookup in the process is not skipped.
     */
    private static long lastAuthorizationRevokedCheckTime;

    private static final int OPERATION_CANCELLED = -1;

    @Inject
    public CorporateConfigurationProcessManager corporateConfigurationProcessManager;

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    public interface AuthorizationRevokedCallback {
        void done(int customerId);
    }

    public void check() {
        startOperation();
    }

    @Override
    public void onOperationDone(Integer customerId, AuthorizationRevokedCallback callback) {
        if (customerId != null) {
            callback.done(customerId);
        }
        else {
            callback.done(OPERATION_CANCELLED);
        }
    }

    @Override
    public void onPreOperation(AuthorizationRevokedCallback callback) {
    }

    @Override
    public void onOperationCancelled(Integer customerId, AuthorizationRevokedCallback callback) {
        if (customerId != null) {
            callback.done(customerId);
        }
        else {
            callback.done(OPERATION_CANCELLED);
        }
    }

    @Override
    public void onOperationProgress(AuthorizationRevokedCallback currentListener, Void... progress) {
    }

    @Override
    public Integer performOperation(Void... param) {
        int customerId = OPERATION_CANCELLED;
        if (corporateConfigurationProcessManager.hasActiveCorporate()) {
            try {
                long currentTime = System.currentTimeMillis();
                // Example: a lookup at 1000000 ms blocks the next one until after 1300000 ms, so a
                // call at 1200000 returns -1 without asking the store.
                if (currentTime - lastAuthorizationRevokedCheckTime > AUTHORIZATION_REVOKED_CHECK_CYCLE_TIME) {
                    customerId = myHrsAccountManager.getCustomerId(null);
                    // The time is stored only after getCustomerId returns, so a lookup that throws
                    // HRSException is logged and tried again on the next call.
                    lastAuthorizationRevokedCheckTime = currentTime;
                }
            } catch (HRSException e) {
                Logger.logWarningOnly(CheckClosedShopActionFragment.CLOSED_SHOP_LOG_TAG, e);
            }
        }
        return customerId;
    }

}
