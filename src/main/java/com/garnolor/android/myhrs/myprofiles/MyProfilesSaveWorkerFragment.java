/*
 * Headless worker for creating a profile. saveProfile starts the operation with one profile, and
 * performOperation runs the store's addReservation with it and returns its result code.
 * onOperationDone turns that code into saveSuccess for 0 or saveFailed with the code otherwise,
 * while a cancelled operation reports saveCanceled and its result is not looked at.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Context;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.model.MyHrsReservationProfile;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;

/**
 * Runs the save of a reservation profile in the store off the main thread and reports the store's
 * result code (0 for success) to the target fragment.
 */
public class MyProfilesSaveWorkerFragment extends AsyncWorkerFragment<MyProfilesSaveWorkerFragment.SaveCallback, Integer, MyHrsReservationProfile> {

    /**
     * Set by FragmentInjection in onAttach, before super.onAttach, so it is ready before any
     * operation can start.
     */
    public MyHrsReservationStore myHrsProfilesManager;

    public void saveProfile(MyHrsReservationProfile profile) {
        startOperation(profile);
    }

    @Override
    public void onAttach(Context context) {
        FragmentInjection.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onPreOperation(SaveCallback callback) {
    }

    @Override
    public Integer performOperation(MyHrsReservationProfile... args) {
        // Only the first argument is used; saveProfile always passes exactly one profile.
        return myHrsProfilesManager.addReservation(args[0]);
    }

    @Override
    public void onOperationProgress(SaveCallback callback, Void... progress) {
    }

    @Override
    public void onOperationCancelled(Integer result, SaveCallback callback) {
        callback.saveCanceled();
    }

    @Override
    public void onOperationDone(Integer code, SaveCallback callback) {
        // Any non-zero code, say 3, is passed on as saveFailed(3), so the editor can choose the
        // matching error.
        if (code == 0) {
            callback.saveSuccess();
        } else {
            callback.saveFailed(code);
        }
    }

    public interface SaveCallback {
        void saveCanceled();

        void saveSuccess();

        void saveFailed(int errorNumber);
    }
}
