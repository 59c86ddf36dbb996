/*
 * Runs a profile deletion through an AsyncWorkerFragment and reports the outcome to a
 * DeleteCallback target. deleteProfile starts the operation with the id, performOperation asks the
 * reservation store to remove it, and the returned code chooses the success or failure callback,
 * while a cancelled run calls deleteCanceled.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Context;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;

public class MyProfilesDeleteWorkerFragment extends AsyncWorkerFragment<MyProfilesDeleteWorkerFragment.DeleteCallback, Integer, Integer> {

    public static final String DELETE_WORKER_FRAGMENT_TAG = "deleteWorker";

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    public MyHrsReservationStore myHrsProfilesManager;

    public void deleteProfile(int profileId) {
        startOperation(profileId);
    }

    @Override
    public void onPreOperation(DeleteCallback callback) {
        // nop
    }

    @Override
    public Integer performOperation(Integer... args) {
        // Only the first argument, the profile id passed by deleteProfile, is used.
        return myHrsProfilesManager.removeReservation(args[0]);
    }

    @Override
    public void onOperationProgress(DeleteCallback target, Void... progressValues) {
        //nop
    }

    @Override
    public void onOperationCancelled(Integer result, DeleteCallback target) {
        target.deleteCanceled();
    }

    @Override
    public void onOperationDone(Integer code, DeleteCallback target) {
        // 0 means success; any other code is passed on unchanged, so a result of 7 reaches
        // deleteFailed(7).
        if (code == 0) {
            target.deleteSuccess();
        } else {
            target.deleteFailed(code);
        }
    }

    public interface DeleteCallback {
        void deleteCanceled();
        void deleteSuccess();
        void deleteFailed(int errorNumber);
    }
}
