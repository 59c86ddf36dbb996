/*
 * Holds the edit screen's state (profile id, whether deletion is allowed, whether progress shows)
 * and decides what the view should do on save, delete and worker results. The view and the string
 * source are used without null checks, so they must be set through their setters before any action
 * runs. State changes are announced by name through notifyPropertyChanged2. The save and delete
 * paths switch progress on, and each result callback switches it off, except that code 9 keeps it
 * on while a relogin dialog opens.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.enterprise.R;

public class EditProfilePresentationModel extends PresentationModel {

    public static final long serialVersionUID = 23747239742L;
    /**
     * Transient fields are skipped by Java serialization, so after a restore the view and
     * listeners are null until the setters run again.
     */
    public transient EditProfileView view;
    private boolean deleteable;
    private int profileId;
    private boolean showingProgress;
    private boolean initialized;
    public transient PropertyListener propertyListener2;

    /**
     * Despite its name this is any ViewHost; only its getString is used, to resolve dialog titles
     * and messages.
     */
    public transient ViewHost stringResources;

    public interface EditProfileView {

        boolean isInfoValid();

        boolean isDataChanged();

        void focusFirstErrorView();

        void back(int deletedProfileId);

        void closeDeleteConfirmationDialog();

        void closeCancelEditingDialog();

        void finishScreen();

        void saveProfile();

        void updateProfile(int profileId);

        void deleteProfile(int profileId);

        void showDeleteConfirmationDialog();

        void openReloginDialog(String action);

        void showModalError(String dialogTitle, String message);

    }

    public void setView(EditProfileView view) {
        this.view = view;
    }

    public void setPropertyListener2(PropertyListener propertyListener2) {
        this.propertyListener2 = propertyListener2;
    }

    public void setUiListener(ViewHost viewHost) {
        stringResources = viewHost;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
        // Each setter fires its property name so a bound UI can refresh just that value; with no
        // listener set the notification is dropped.
        notifyPropertyChanged2("profileId");
    }

    public int getProfileId() {
        return profileId;
    }

    public boolean isDeleteable() {
        return deleteable;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isShowingProgress() {
        return showingProgress;
    }

    public void setDeleteable(boolean deleteable) {
        this.deleteable = deleteable;
        notifyPropertyChanged2("deleteable");
    }

    public void setShowingProgress(boolean showingProgress) {
        this.showingProgress = showingProgress;
        notifyPropertyChanged2("showingProgress");
    }

    public final void notifyPropertyChanged2(String propertyName) {
        if (propertyListener2 != null) {
            propertyListener2.onPropertyChanged(propertyName);
        }
    }

    public void showDeleteConfirmation() {
        view.showDeleteConfirmationDialog();
    }

    /**
     * Deletion is offered only for an existing profile: an id of -1 (new profile) gives deleteable
     * false, while an id of 12 gives true.
     */
    public void initialize() {
        initialized = true;
        setDeleteable(profileId >= 0);
    }

    /**
     * Save flow: if nothing changed the screen closes without a request; invalid input focuses the
     * first error and stops; otherwise progress turns on and id -1 is created while any other id
     * is updated.
     */
    public void save() {
        if (!view.isDataChanged()) {
            view.finishScreen();
            return;
        }
        if (!validateInfo()) {
            return;
        }
        setShowingProgress(true);
        if (getProfileId() == -1) {
            view.saveProfile();
        } else {
            view.updateProfile(getProfileId());
        }
    }

    public void dismissDeleteConfirmation() {
        view.closeDeleteConfirmationDialog();
    }

    public void dismissCancelEditingDialog() {
        view.closeCancelEditingDialog();
    }

    public void onDeleteClicked() {
        deleteCurrentProfile();
    }

    public void onFinishClicked() {
        view.finishScreen();
    }


    // save callbacks

    public void clearProgress() {
        setShowingProgress(false);
    }

    /**
     * Code 9 leaves progress on while the relogin dialog opens with an action naming the failed
     * save; every other code clears progress and shows a mapped message under the create title.
     */
    public void handleCreateError(int code) {
        // If we are not logged in, we need to show the myhrs dialog
        if (code == 9) {
            view.openReloginDialog("ACTION_SAVE_FAILED");
        } else {
            setShowingProgress(false);
            showError(code, stringResources.getString(R.string.edit_profile_error_create_title));
        }
    }

    public void goBackAfterCreate() {
        setShowingProgress(false);
        // Passes -1 as the deleted id, since no profile was deleted.
        view.back(-1);
    }

    public void stopLoading() {
        setShowingProgress(false);
    }

    public void hideUpdateProgress() {
        setShowingProgress(false);
    }

    public void handleUpdateError(int code) {
        // If we are not logged in, we need to show the myhrs dialog
        if (code == 9) {
            view.openReloginDialog("ACTION_SAVE_FAILED");
        } else {
            setShowingProgress(false);
            showError(code, stringResources.getString(R.string.edit_profile_error_update_title));
        }
    }

    public void cancelAndGoBack() {
        setShowingProgress(false);
        view.back(-1);
    }

    // delete callbacks

    public void handleDeleteError(int error) {
        // If we are not logged in, we need to show the myhrs dialog
        if (error == 9) {
            view.openReloginDialog("ACTION_DELETE_FAILED");
        } else {
            setShowingProgress(false);
            showError(error, stringResources.getString(R.string.edit_profile_error_delete_title));
        }
    }

    public void goBackToProfile() {
        setShowingProgress(false);
        // Called after a successful delete, it passes the current id as the deleted id instead of
        // -1.
        view.back(getProfileId());
    }

    //////////////
    // HELPERS
    //////////////

    public void showError(int code, String dialogTitle) {
        // Maps a worker error code to a message under the given title; unlisted codes, such as 6,
        // fall to the generic unknown-error text.
        switch (code) {
            // Profile has invalid name
            case 1:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_profile_name_invalid));
                break;
            // No credit card available
            case 2:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_credit_card_data_invalid));
                break;
            // Missing or invalid orderer data
            case 3:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_orderer_data_invalid));
                break;
            // Profile name already taken
            case 4:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_already_exists));
                break;
            case 5:
                // Profile to update/delete was not found
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_not_exists));
                break;
            // If we dont have a connection to the network
            case 7:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.Dialog_Error_Network_NoConnection));
                break;
            // If we have an update to profile with credit card
            case 8:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.Reservation_Profile_Update_Not_Possible_With_Credit_Card_Error_Message));
                break;
            // Error with booker email
            case 10:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.Dialog_Error_InvalidEmailAddress_Message));
                break;
            // Generic
            default:
                view.showModalError(dialogTitle,
                        stringResources.getString(R.string.edit_profile_error_unknown_error));
                break;
        }
    }

    /**
     * Returns true when the view reports valid input; on false it also moves focus to the first
     * bad field, so callers only need to stop.
     */
    public boolean validateInfo() {
        boolean invalid = !view.isInfoValid();
        if (invalid) {
            // Focus the wrongly entered data
            view.focusFirstErrorView();
        }

        return !invalid;
    }

    /**
     * Progress turns on before the request; handleDeleteError and goBackToProfile clear it again.
     */
    public final void deleteCurrentProfile() {
        setShowingProgress(true);
        view.deleteProfile(getProfileId());
    }
}
