/*
 * Hosts the profile editor screen: onCreate builds an EditProfilePresentationModel with this
 * fragment as its view, and user actions (save, delete, back) go to that model, which calls back
 * into the EditProfileView methods here. Those methods read and fill the sections through
 * editorComposite and hand the collected profile to the save, update or delete worker found by tag
 * in the parent fragment manager. Each worker's result callback is routed back to the model.
 * Confirmation dialogs are tagged, target this fragment and are told apart by tag in the button
 * callbacks, while relogin events reach it only between onResume and onPause.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.ActivityResourceProvider;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.myhrs.myprofiles.editprofiles.ReservationEditorComposite;
import com.garnolor.android.myhrs.myprofiles.editprofiles.billingaddress.BillingAddressFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.confirmation.BookingConfirmationFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.guest.GuestFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.orderer.OrdererFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.payment.PaymentDetailsFragment;
import com.garnolor.android.myhrs.myprofiles.editprofiles.wishes.WishesFragment;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

/**
 * Edits one booking profile through its section fragments, and saves, updates or deletes it
 * through the headless workers that EditProfileActivity adds with this fragment as target.
 */
public class MyProfilesEditFragment extends BaseDiFragment implements EditProfilePresentationModel.EditProfileView,
        MyProfilesSaveWorkerFragment.SaveCallback, MyProfilesUpdateWorkerFragment.UpdateCallback,
        MyProfilesDeleteWorkerFragment.DeleteCallback, SimpleDialogFragment.DialogButtonListener, ReloginListener {

    /**
     * Argument key for the profile id; -1, the builder's default, marks a new profile with nothing
     * to load.
     */
    private static final String ARG_PROFILE_ID = "profile_id";
    /**
     * The dialog tags let showDialog skip a second copy of a dialog that is already shown, and let
     * the button callbacks tell the dialogs apart.
     */
    private static final String DELETE_DIALOG_TAG = "edit.profile.delete.dialog";
    private static final String CANCEL_DIALOG_TAG = "edit.profile.cancel.dialog";
    private static final String ERROR_DIALOG_TAG = "edit.profile.error.dialog";

    /**
     * Implemented by a host activity that wants to know where to go back to; back() checks for it
     * and does nothing otherwise.
     */
    public interface BackNavigationListener {
        void navigateBack(int profileId);
    }

    /**
     * Puts the profile id into the arguments bundle so it survives recreation of the fragment;
     * without setProfileId the id stays -1.
     */
    public static class FragmentBuilder {
        private int profileId = -1;

        public FragmentBuilder setProfileId(int profileId) {
            this.profileId = profileId;
            return this;
        }

        public MyProfilesEditFragment build() {
            MyProfilesEditFragment fragment = new MyProfilesEditFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_PROFILE_ID, profileId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Injected in onAttach; editorComposite is what the EditProfileView methods read from and
     * fill, and the store supplies the stored profile to edit.
     */
    public ReservationEditorComposite editorComposite;
    public MyHrsReservationStore myHrsProfilesManager;
    public CountryCodeResolver phoneNumberHelper;
    public CountryList countrySelectionHelper;

    private EditProfilePresentationModel presentationModel;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;
    private View progress;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every injected field is set before onCreate and
        // the later lifecycle methods use it.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new model is made on every onCreate; all setters must run before initialize(), and the
        // profile id comes from the arguments, -1 when none was set.
        presentationModel = new EditProfilePresentationModel();
        presentationModel.setView(this);
        presentationModel.setUiListener(new ActivityResourceProvider(requireActivity()));
        presentationModel.setProfileId(requireArguments().getInt(ARG_PROFILE_ID, -1));
        // Any property change refreshes the progress view; updateProgress ignores calls that
        // arrive before onCreateView has found that view.
        presentationModel.setPropertyListener2(property -> updateProgress());
        presentationModel.initialize();
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profiles_edit_fragment, container, false);
        progress = view.findViewById(R.id.edit_profile_progress);
        view.findViewById(R.id.saveButton).setOnClickListener(v -> presentationModel.save());
        View deleteButton = view.findViewById(R.id.edit_profile_delete_button);
        // The delete button is shown only when the model says the profile can be deleted; a click
        // asks the model, which then opens the confirmation through showDeleteConfirmationDialog.
        deleteButton.setVisibility(presentationModel.isDeleteable() ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(v -> presentationModel.showDeleteConfirmation());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sections are added only on a fresh start; after recreation the child fragment manager
        // restores them, and adding them again would duplicate them. commitNow runs synchronously,
        // so their views exist when onViewStateRestored fills them.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.edit_profile_orderer_container, new OrdererFragment())
                    .add(R.id.edit_profile_billing_address_container, new BillingAddressFragment())
                    .add(R.id.edit_profile_payment_container, new PaymentDetailsFragment())
                    .add(R.id.edit_profile_guest_container, new GuestFragment())
                    .add(R.id.edit_profile_wishes_container, new WishesFragment())
                    .add(R.id.edit_profile_confirmation_container, new BookingConfirmationFragment())
                    .commitNow();
        }
        // Applies the current progress state now that the view exists, since earlier property
        // changes found progress still null.
        updateProgress();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The sections have their views by now. A new profile (-1) starts empty; a stored one fills them.
        if (savedInstanceState == null && presentationModel.getProfileId() != -1) {
            // Only on a fresh start: after recreation the sections keep their restored, possibly
            // edited, input instead of reloading the stored profile.
            editorComposite.updateProfile(myHrsProfilesManager.getReservation(presentationModel.getProfileId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver passes relogin and logout events to this fragment only while it is resumed;
        // onPause unregisters it again.
        reloginBroadcastReceiver.registerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        reloginBroadcastReceiver.unregisterListener();
    }

    /**
     * Returns true when back is handled here: unsaved changes ask before leaving.
     */
    public boolean onHandleBackPressed() {
        // Without changes, false lets the caller run the normal back handling; with changes, the
        // cancel dialog's positive button leaves through onFinishClicked and its negative button
        // keeps editing.
        if (!isDataChanged()) {
            return false;
        }
        showDialog(CANCEL_DIALOG_TAG, getString(R.string.MyHRS_Account_Edit_Dialog_Title), getString(R.string.MyHRS_Account_Edit_Dialog_Text),
                getString(R.string.edit_profile_cancel_edit_button_close), getString(R.string.edit_profile_cancel_edit_button_cancel));
        return true;
    }

    private void updateProgress() {
        if (progress != null) {
            progress.setVisibility(presentationModel.isShowingProgress() ? View.VISIBLE : View.GONE);
        }
    }

    private void showDialog(String tag, String title, String message, String positive, String negative) {
        FragmentManager fragmentManager = getParentFragmentManager();
        // If a dialog with this tag is already shown, for example after a double click or a
        // restore, it is left as is and no second one opens.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        SimpleDialogFragment.Builder builder = new SimpleDialogFragment.Builder().setTitle(title).setMessage(message)
                .setPositiveButtonText(positive);
        // A null negative text gives a single-button dialog, as the error dialog uses.
        if (negative != null) {
            builder.setNegativeButtonText(negative);
        }
        SimpleDialogFragment dialog = builder.build();
        // Targeting this fragment is what routes the button clicks to onPositiveButtonClick and
        // onNegativeButtonClick here.
        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentManager, tag);
    }

    private void dismissDialog(String tag) {
        Fragment dialog = getParentFragmentManager().findFragmentByTag(tag);
        // Does nothing when no dialog with the tag is present, so closing twice is harmless.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }

    /**
     * Workers are looked up in the parent manager, where the activity adds them, not among this
     * fragment's children.
     */
    private Fragment worker(String tag) {
        return getParentFragmentManager().findFragmentByTag(tag);
    }

    // EditProfileView

    @Override
    public boolean isInfoValid() {
        return editorComposite.areInfoValid();
    }

    @Override
    public boolean isDataChanged() {
        return editorComposite.hasChanges();
    }

    @Override
    public void focusFirstErrorView() {
        // Each section focuses its own invalid field when it validates.
    }

    @Override
    public void back(int deletedProfileId) {
        // Only an activity that implements BackNavigationListener is told; any other host gets no
        // navigation from here.
        if (getActivity() instanceof BackNavigationListener) {
            ((BackNavigationListener) getActivity()).navigateBack(deletedProfileId);
        }
    }

    @Override
    public void closeDeleteConfirmationDialog() {
        dismissDialog(DELETE_DIALOG_TAG);
    }

    @Override
    public void closeCancelEditingDialog() {
        dismissDialog(CANCEL_DIALOG_TAG);
    }

    @Override
    public void finishScreen() {
        requireActivity().finish();
    }

    /**
     * The profile is collected from the sections at call time and handed to the worker tagged
     * saveWorker; the result comes back through saveSuccess, saveFailed or saveCanceled.
     */
    @Override
    public void saveProfile() {
        ((MyProfilesSaveWorkerFragment) worker("saveWorker")).saveProfile(editorComposite.collectSavedProfile());
    }

    /**
     * Works like saveProfile but through the worker tagged updateWorker, which also receives the
     * id of the stored profile to replace.
     */
    @Override
    public void updateProfile(int profileId) {
        ((MyProfilesUpdateWorkerFragment) worker("updateWorker")).updateProfile(profileId, editorComposite.collectSavedProfile());
    }

    /**
     * Only the id is passed, because the delete worker needs no section data.
     */
    @Override
    public void deleteProfile(int profileId) {
        ((MyProfilesDeleteWorkerFragment) worker(MyProfilesDeleteWorkerFragment.DELETE_WORKER_FRAGMENT_TAG)).deleteProfile(profileId);
    }

    @Override
    public void showDeleteConfirmationDialog() {
        showDialog(DELETE_DIALOG_TAG, getString(R.string.edit_profile_delete_title), getString(R.string.edit_profile_delete_message),
                getString(R.string.edit_profile_delete_button), getString(R.string.Dialog_cancelButton));
    }

    @Override
    public void openReloginDialog(String action) {
        ReloginDialogFragment.showReloginDialog(action, getParentFragmentManager(), getActivity());
    }

    @Override
    public void showModalError(String dialogTitle, String message) {
        // Errors get a single OK button; its tag matches neither branch in the button callbacks,
        // so no action follows its click here.
        showDialog(ERROR_DIALOG_TAG, dialogTitle, message, getString(R.string.Dialog_okButton), null);
    }

    // Dialog buttons

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment fragment) {
        // Dispatch by tag: the delete dialog confirms the deletion and the cancel dialog leaves
        // without saving; the error dialog matches neither.
        if (DELETE_DIALOG_TAG.equals(fragment.getTag())) {
            presentationModel.onDeleteClicked();
        } else if (CANCEL_DIALOG_TAG.equals(fragment.getTag())) {
            presentationModel.onFinishClicked();
        }
    }

    @Override
    public void onNegativeButtonClick(SimpleDialogFragment fragment) {
        if (DELETE_DIALOG_TAG.equals(fragment.getTag())) {
            presentationModel.dismissDeleteConfirmation();
        } else if (CANCEL_DIALOG_TAG.equals(fragment.getTag())) {
            presentationModel.dismissCancelEditingDialog();
        }
    }

    // Relogin: the failed action is repeated once the user logged in again.

    @Override
    public void onRelogin(ArrayList<String> actions) {
        // Delete is checked first, so if both failed actions are listed, only the delete is
        // repeated.
        if (actions.contains("ACTION_DELETE_FAILED")) {
            presentationModel.deleteCurrentProfile();
        } else if (actions.contains("ACTION_SAVE_FAILED")) {
            presentationModel.save();
        }
    }

    @Override
    public void onLogout(ArrayList<String> actions) {
        // After a logout nothing is retried; only the progress is cleared.
        presentationModel.clearProgress();
    }

    // Workers

    @Override
    public void saveCanceled() {
        // Worker results go straight to the model, which decides the progress, dialogs and
        // navigation that follow; each worker has its own cancel, success and failure mapping.
        presentationModel.clearProgress();
    }

    @Override
    public void saveSuccess() {
        presentationModel.goBackAfterCreate();
    }

    @Override
    public void saveFailed(int errorNumber) {
        presentationModel.handleCreateError(errorNumber);
    }

    @Override
    public void updateCanceled() {
        presentationModel.hideUpdateProgress();
    }

    @Override
    public void updateSuccess() {
        presentationModel.cancelAndGoBack();
    }

    @Override
    public void updateFailed(int errorNumber) {
        presentationModel.handleUpdateError(errorNumber);
    }

    @Override
    public void deleteCanceled() {
        presentationModel.stopLoading();
    }

    @Override
    public void deleteSuccess() {
        presentationModel.goBackToProfile();
    }

    @Override
    public void deleteFailed(int errorNumber) {
        presentationModel.handleDeleteError(errorNumber);
    }
}
