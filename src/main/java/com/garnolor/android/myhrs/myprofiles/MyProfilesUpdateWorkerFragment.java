/*
 * Headless worker for changing a stored profile. updateProfile records the target id in a field
 * and starts the operation with the new profile, and performOperation runs the store's
 * updateReservation with both and returns its result code. onOperationDone maps 0 to updateSuccess
 * and any other code to updateFailed, and cancellation reports updateCanceled.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Context;

import com.garnolor.android.common.components.fragment.AsyncWorkerFragment;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.model.MyHrsReservationProfile;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;

/**
 * Runs the update of a reservation profile in the store off the main thread and reports the store's
 * result code (0 for success) to the target fragment.
 */
public class MyProfilesUpdateWorkerFragment extends AsyncWorkerFragment<MyProfilesUpdateWorkerFragment.UpdateCallback, Integer, MyHrsReservationProfile> {

    public MyHrsReservationStore myHrsProfilesManager;

    /**
     * Kept in a field because performOperation receives only the profile as its argument.
     */
    private int profileId;

    public void updateProfile(int profileId, MyHrsReservationProfile profile) {
        // The id must be stored before startOperation, since the operation reads it when it runs.
        this.profileId = profileId;
        startOperation(profile);
    }

    @Override
    public void onAttach(Context context) {
        FragmentInjection.injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onPreOperation(UpdateCallback callback) {
    }

    @Override
    public Integer performOperation(MyHrsReservationProfile... args) {
        // Only args[0] is used; updateProfile always starts the operation with a single profile.
        return myHrsProfilesManager.updateReservation(profileId, args[0]);
    }

    @Override
    public void onOperationProgress(UpdateCallback callback, Void... progress) {
    }

    @Override
    public void onOperationCancelled(Integer result, UpdateCallback callback) {
        callback.updateCanceled();
    }

    @Override
    public void onOperationDone(Integer code, UpdateCallback callback) {
        // 0 means success; any other code, say 5, becomes updateFailed(5).
        if (code == 0) {
            callback.updateSuccess();
        } else {
            callback.updateFailed(code);
        }
    }

    public interface UpdateCallback {
        void updateCanceled();

        void updateSuccess();

        void updateFailed(int errorNumber);
    }
}
