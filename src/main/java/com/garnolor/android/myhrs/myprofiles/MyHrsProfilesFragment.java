/*
 * Shows the saved booking profiles in a card list and starts their editing and syncing. Rows come
 * from a CursorLoader on the content provider's reservation profiles view, started half a second
 * after creation; each cursor is wrapped in CursorProfilesSource and handed to ProfilesViewModel,
 * which reports changes back by name to onPropertyChanged, where the adapter and the list or empty
 * view are updated. Sync results and login changes arrive through local broadcasts that are
 * registered only between onResume and onPause. Editing opens EditProfileActivity for a result,
 * whose codes drive a deletion snackbar or a logout close.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.components.dialogs.SimpleProgressDialogFragment;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.AnimatingAdapterWrapper;
import com.garnolor.android.common.widget.CardSpacingDecoration;
import com.garnolor.enterprise.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * This fragment displays the list of booking profiles.
 */
public class MyHrsProfilesFragment extends BaseSideMenuFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        PropertyListener,
        ProfilesViewModel.ProfilesView,
        ProfilesViewModel.ProfileNavigator,
        View.OnClickListener,
        ReloginListener {

    /**
     * Also used by EditProfileActivity as the tag of its edit fragment, and by MyProfilesActivity
     * to find this fragment.
     */
    public static final String TAG = "MyHrsProfilesFragment";
    /**
     * Feature name given to the relogin dialog; onRelogin refreshes only when this name is among
     * the relogged features.
     */
    private static final String ACTION_PROFILES_SYNC = "ACTION_PROFILES_SYNC";

    private static final int PROFILES_LOADER_ID = 1;
    /**
     * Delay in milliseconds before onCreate's posted task tries to start the profiles loader.
     */
    private static final int LOADING_DELAY_MILLIS = 500;
    /**
     * Request code for EditProfileActivity; results with any other request code go straight to
     * super.
     */
    private static final int EDIT_REQ_CODE = 1;
    private static final String PROGRESS_DIALOG_FRAGMENT_TAG = "progress_dialog_fragment";


    private RecyclerView profilesList;
    private View emptyView;
    private ProfilesAdapter profilesAdapter;
    private MenuItem syncProfilesItem;
    private ProfilesViewModel myProfilesModel;

    /**
     * Read in onResume for the login state and used by startSync; it is not assigned anywhere in
     * this class.
     */
    public MyHrsSettings syncManager;

    private View fab;
    /**
     * Used for monitor the sync progress/result via local broadcast.
     */
    private SyncResultBroadcastReceiver syncResultBroadcastReceiver;

    private LoginLogoutReceiver loginLogoutReceiver;

    private ReloginBroadcastReceiver reloginBroadcastReceiver;

    /**
     * Static, with a weak reference, so the pending Handler message does not keep the fragment
     * alive; if the fragment is gone or not resumed when the message fires, this run starts no
     * loader.
     */
    public static class LoaderStarter implements Runnable {

        public final WeakReference<MyHrsProfilesFragment> fragmentRef;

        public LoaderStarter(MyHrsProfilesFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            MyHrsProfilesFragment fragment = fragmentRef.get();

            if (fragment != null && fragment.isResumed()) {
                fragment.getLoaderManager().initLoader(PROFILES_LOADER_ID, null, fragment);
            }
        }
    }

    public static MyHrsProfilesFragment newInstance() {
        return new MyHrsProfilesFragment();
    }

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myProfilesModel = new ProfilesViewModel(this, this);
        myProfilesModel.setListener(this);
        syncResultBroadcastReceiver = new SyncResultBroadcastReceiver();
        loginLogoutReceiver = new LoginLogoutReceiver();

        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());

        // The loader start is posted 500 ms later rather than run here, and LoaderStarter checks
        // isResumed at that later moment.
        new Handler().postDelayed(new LoaderStarter(this), LOADING_DELAY_MILLIS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.my_profiles_list, container, false);

        profilesList = (RecyclerView) rootView.findViewById(R.id.profiles_list);
        emptyView = rootView.findViewById(R.id.empty_view);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profilesList.setHasFixedSize(true); // improve performance
        profilesList.addItemDecoration(new CardSpacingDecoration(
                0,
                0,
                getResources().getDimensionPixelSize(R.dimen.variant_b_margin_to_border),
                0,
                getResources().getDimensionPixelSize(R.dimen.variant_b_max_card_width)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        profilesList.setLayoutManager(layoutManager);

        profilesAdapter = new ProfilesAdapter();
        // The list gets the animating wrapper, while property changes update the inner
        // profilesAdapter.
        profilesList.setAdapter(new AnimatingAdapterWrapper<>(profilesAdapter));

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(SingleClickListenerKt.toSingleClickListener(clickedView -> myProfilesModel.onCreateProfile()));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        syncProfilesItem = menu.add(R.string.my_profiles_overview_sync_action);
        syncProfilesItem.setIcon(R.drawable.sync_icon);
        // SHOW_AS_ACTION_NEVER keeps the sync entry in the overflow menu; the item is kept in a
        // field so onOptionsItemSelected can match it by identity.
        syncProfilesItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    private void trackAddOrEditBookingProfilePageView(int profileId, int position) {
        // Only the add call, with both values -1, is tracked as adding; any other pair is tracked
        // as a change.
        if (profileId == -1 && position == -1) {
            TrackingManager.getInstance().trackScreen("MyHRS Add Booking Template", getActivity());
        } else {
            TrackingManager.getInstance().trackScreen("MyHRS Change Booking Template", getActivity());
        }
    }

    @Override
    public void launchEdit(int profileId, int position) {
        Intent loginIntent = new Intent(getActivity(), EditProfileActivity.class);
        loginIntent.putExtra("profile_id", profileId);
        View clickTarget = fab;
        if (profileId >= 0) {
            final RecyclerView.ViewHolder vh = profilesList.findViewHolderForAdapterPosition(position);
            clickTarget = vh.itemView;
        }
        // The animation starts at the view's centre with zero size; for example, a 400 by 120
        // pixel row grows from (200, 60).
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(clickTarget,
                clickTarget.getWidth() / 2,
                clickTarget.getHeight() / 2, 0, 0);
        // Track add/edit page view
        trackAddOrEditBookingProfilePageView(profileId, position);
        // Started for a result so that onActivityResult can react to a deletion or a logout inside
        // the editor.
        startActivityForResult(loginIntent, EDIT_REQ_CODE, options.toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == EDIT_REQ_CODE) {
            // if user deleted a profile
            if (resultCode == 1) {
                // Result code 1 is set by EditProfileActivity.navigateBack when a profile was
                // deleted.
                int color = ContextCompat.getColor(getContext(), R.color.white);
                Snackbar snackbar =
                        Snackbar.make(fab,
                                        R.string.my_profiles_overview_profile_deleted_msg,
                                        Snackbar.LENGTH_LONG)
                                .setActionTextColor(color);

                // updates the color of message
                snackbar.getView().setBackgroundResource(R.color.hrs_blue);
                // The snackbar gets a blue background and white text for both the message and the
                // action.
                TextView text =
                        snackbar.getView().findViewById(R.id.snackbar_text);
                text.setTextColor(color);
                snackbar.show();
                // Returns without calling super once the deletion message is shown.
                return;
            } else if (resultCode == 7) {
                // user logged out inside the edit screen
                closeProfilesActivityForLogout();
            }
        }
        // Reached for code 7 after the activity is closed, and for every other request or result
        // code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void closeProfilesActivityForLogout() {
        Activity activity = getActivity();
        // Code 7 passes the logout on to whatever started this activity, the same code this
        // fragment handles when it comes back from the editor.
        activity.setResult(7);
        activity.finish();
    }

    @Override
    public void startSync() {
        // A sync is requested by passing the profile-sync action string to syncManager.
        syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS_PROFILES");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Null projection, selection and sort order load every column and row of the view in the
        // provider's default order.
        return new CursorLoader(getActivity(),
                MyHrsContentProvider.RESERVATION_PROFILES_VIEW_URI,
                null, null, null, null);
    }

    @Override
    public void onLogout(ArrayList<String> sessionFeatureIds) {
        // A logout reported through the relogin listener clears the model the same way as the
        // login broadcast does.
        myProfilesModel.logout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sync item is handled inside the limited block. This method returns the result of
        // that block.
        return ExecutionLimiterKt.runOnceOnOptionsItemSelected(() -> {
            if (item == syncProfilesItem) {
                myProfilesModel.refresh();
                return true;
            }
            return super.onOptionsItemSelected(item);
        });
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each new cursor gets a fresh wrapper, and the model reads rows through it.
        myProfilesModel.setProfiles(new CursorProfilesSource(data));
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        //NOP
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingManager.getInstance().trackScreen("MyHRS Booking Template", getActivity());
        // The syncing flag is reset from the login state every time the fragment resumes.
        myProfilesModel.setSyncing(syncManager.isLoggedIn());
        IntentFilter syncFilter = new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED");
        // Receivers registered here are unregistered in onPause, so broadcasts act only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(
                getActivity()).registerReceiver(syncResultBroadcastReceiver, syncFilter);
        IntentFilter loginFilter = new IntentFilter("myhrs.loginchanged");
        LocalBroadcastManager.getInstance(
                getActivity()).registerReceiver(loginLogoutReceiver, loginFilter);
        reloginBroadcastReceiver.registerListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(
                getActivity()).unregisterReceiver(syncResultBroadcastReceiver);
        LocalBroadcastManager.getInstance(
                getActivity()).unregisterReceiver(loginLogoutReceiver);
        reloginBroadcastReceiver.unregisterListener();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onClearAddedFragments() {
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // Dispatches model change names; unknown names are ignored.
        switch (propertyName) {
            case "data":
                profilesAdapter.setProfiles(myProfilesModel);
                break;

            case "listVisible":
                // List and empty-view visibility are driven by separate property names and
                // separate model checks.
                if (myProfilesModel.isNotEmpty()) {
                    profilesList.setVisibility(View.VISIBLE);
                } else {
                    profilesList.setVisibility(View.GONE);
                }
                break;

            case "emptyViewVisible":
                if (myProfilesModel.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;

            case "syncState":
                // A sync state change redraws every row.
                profilesAdapter.notifyDataSetChanged();
                break;

            default:
                //NOP
                break;
        }
    }

    @Override
    public void showSyncIndicator() {
        showProgressDialog();
    }

    @Override
    public void hideSyncIndicator() {
        hideProgressDialog();
    }

    @Override
    public void onRelogin(ArrayList<String> features) {
        // Only a relogin that includes the profile-sync feature triggers a refresh.
        if (features.contains(ACTION_PROFILES_SYNC)) {
            myProfilesModel.refresh();
        }
    }

    /**
     * Handles the sync-finished broadcast: syncing always stops first; a failure with error -7000
     * asks for relogin, and any other failure, including a missing error extra read as 0, shows a
     * toast.
     */
    public class SyncResultBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // First of all stop the load indicator
            myProfilesModel.setSyncing(false);
            boolean result = intent.getBooleanExtra("com.garnolor.android.intent.action.SYNC_FINISHED.result", false);
            if (!result) {
                int err = intent.getIntExtra("com.garnolor.android.intent.action.SYNC_FINISHED.error", 0);
                if (err == -7000) {
                    showReloginDialog();
                } else {
                    showUnexpectedErrorToast();
                }
            }
        }
    }

    public class LoginLogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Check if the login result is false
            if (!intent.getBooleanExtra("myhrs.loginchanged.extra_loggedin", false)) {
                // A missing extra reads as false, so it is treated as a logout too.
                myProfilesModel.logout();
            }
        }
    }

    private void hideProgressDialog() {
        // Because the dialog is found by tag, hiding does nothing when no dialog is shown.
        SimpleProgressDialogFragment progressDialogFragment =
                (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(
                        PROGRESS_DIALOG_FRAGMENT_TAG);
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    private void showProgressDialog() {
        SimpleProgressDialogFragment progressDialogFragment =
                (SimpleProgressDialogFragment) getFragmentManager().findFragmentByTag(
                        PROGRESS_DIALOG_FRAGMENT_TAG);
        // At most one progress dialog is shown, because repeated calls find the existing one by
        // its tag.
        if (progressDialogFragment == null) {
            new SimpleProgressDialogFragment.Builder()
                    .setLoadingMessage(getString(R.string.ModalActivityIndicator_Loading))
                    .applyDefaults().build()
                    .show(getFragmentManager(), PROGRESS_DIALOG_FRAGMENT_TAG);
        }
    }

    private void showReloginDialog() {
        // Tags the dialog with the same profile-sync feature that onRelogin checks for.
        ReloginDialogFragment.showReloginDialog(ACTION_PROFILES_SYNC, getFragmentManager(), getActivity());
    }

    private void showUnexpectedErrorToast() {
        Toast.makeText(getActivity(), R.string.edit_profile_error_unknown_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adapts a cursor to ProfileData; all getters share one cursor and move it to the requested
     * row before reading a column by name, so the cursor stays at the last row read.
     */
    public static class CursorProfilesSource implements ProfilesViewModel.ProfileData {
        public final Cursor cursor;

        public CursorProfilesSource(Cursor cursor) {
            super();
            this.cursor = cursor;
        }


        @Override
        public int getCount() {
            return cursor.getCount();
        }


        @Override
        public String getProfileLabel(int position) {
            cursor.moveToPosition(position);
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from
            // the view.
            return cursor.getString(cursor.getColumnIndexOrThrow("profile_name"));
        }

        @Override
        public String getProfileSubtitle(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("guests"));
        }

        @Override
        public String getProfileName(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("orderer_email"));
        }

        @Override
        public String getProfileDetail(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("orderer_phone"));
        }

        @Override
        public int getProfileId(int position) {
            cursor.moveToPosition(position);
            return cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
    }
}
