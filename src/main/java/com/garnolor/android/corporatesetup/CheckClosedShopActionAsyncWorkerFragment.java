/*
 * Runs the account-status check as an AsyncWorkerFragment operation and reports the resulting
 * action code to a DoneCallback. check starts the operation, performOperation asks
 * CorporateConfigurationProcessManager.checkAccountStatus, and onOperationDone or
 * onOperationCancelled passes the code on.
 */
package com.garnolor.android.corporatesetup;

import android.content.Context;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;

import javax.inject.Inject;

public class CheckClosedShopActionAsyncWorkerFragment extends AsyncWorkerFragment<CheckClosedShopActionAsyncWorkerFragment.DoneCallback, Integer, Boolean> {

    public static final String TAG = "CheckClosedShopActionAsyncWorkerFragment";

    public static final int OPERATION_CANCELLED = -1;

	@Inject
	public CorporateConfigurationProcessManager corporateConfigurationProcessManager;

	@Override
	public void onAttach(Context context) {
		// Injection runs before the base onAttach, so the injected manager is already set when the
		// base attach code runs.
		inject();
		super.onAttach(context);
	}

	public interface DoneCallback {
		void done(int actionCode);
	}

	public void check(boolean force) {
		startOperation(force);
	}

	@Override
	public void onOperationDone(Integer result, DoneCallback callback) {
		callback.done(result);
	}

	@Override
	public void onPreOperation(DoneCallback callback) {
	}

	@Override
	public void onOperationCancelled(Integer result, DoneCallback callback) {
	    // A cancelled run with no result still calls back, with OPERATION_CANCELLED (-1).
	    if (result != null) {
            callback.done(result);
        }
        else {
            callback.done(OPERATION_CANCELLED);
        }
	}

	@Override
	public void onOperationProgress(DoneCallback currentListener, Void... progress) {
	}

	@Override
	public Integer performOperation(Boolean... objects) {
		// Only the first argument is read; it is passed on as the force flag.
		return corporateConfigurationProcessManager.checkAccountStatus(appCtx, objects[0]);
	}

}
