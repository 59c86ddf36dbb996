/*
 * Shows the user's reservation list by loading rows from MyHrsContentProvider through a
 * CursorLoader, wrapping each delivered cursor in CursorReservationData and handing it to
 * MyReservationsPresentationModel. The model reports changes back by property name through
 * onPropertyChanged, which updates the list, the empty view, the swipe indicator and the adapter.
 * A sync can be started by pull-to-refresh, the menu item, a preference flag set by a database
 * upgrade, or a relogin, and its result arrives as a local broadcast that
 * SyncResultBroadcastReceiver passes to the model. Receivers and a 30-second refresh of the first
 * row are active only between onResume and onPause. Injected fields are filled in onAttach, before
 * any later lifecycle step reads them.
 */
package com.garnolor.android.myhrs.myreservations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolor.android.common.app.BaseSideMenuFragment;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.model.reservation.ReceptionTimes;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.widget.AnimatingAdapterWrapper;
import com.garnolor.android.common.widget.PaddingItemDecoration;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.home.nonloggedinstate.TrackableFragment;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class MyHrsReservationsFragment extends BaseSideMenuFragment
        implements LoaderManager.LoaderCallbacks<Cursor>,
        PropertyListener,
        MyReservationsPresentationModel.ViewCallbacks,
        MyReservationsPresentationModel.ResourceProvider,
        TrackableFragment,
        FeatureIntroductionListener.FeatureIntroductionHost,
        ReloginListener {
    /**
     * Passed to initLoader; onCreateLoader ignores the id because this fragment runs only one
     * loader.
     */
    private static final int RESERVATIONS_LOADER_ID = 1;
    /**
     * Delay in milliseconds between first-row refreshes, so 30_000 gives one refresh every 30
     * seconds.
     */
    private static final int UI_UPDATE_INTERVAL = 30_000;
    /**
     * Tag given to the relogin dialog and checked again in onRelogin, so a successful relogin
     * restarts the reservation sync only when this screen asked for it.
     */
    public static final String ACTION_RESERVATIONS_SYNC = "ACTION_RESERVATIONS_SYNC";
    /**
     * Public so MyHrsReservationsFragmentMembersInjector can assign it; this field and the next
     * two must be set by inject() in onAttach before onViewCreated and onResume use them.
     */
    public MyHrsSettings syncManager;
    public ReservationItemBinder myHrsReservationRowBinder;
    public IntroductionPresenter featureIntroductionHelper;
    /**
     * Application context, kept for date formatting in getLastSyncSuccessString so that formatting
     * does not need the activity.
     */
    private Context appCtx;
    private RecyclerView reservationsList;
    private View emptyView;
    private MenuItem syncBookingsItem;
    private MyReservationsPresentationModel myReservationsModel;
    private ReservationsAdapter reservationsAdapter;
    /**
     * Becomes true on the first onLoadFinished and gates trackPageView, so the screen is not
     * tracked before any data exists.
     */
    private boolean hasContentBeenLoaded;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;
    private SyncResultBroadcastReceiver syncResultBroadcastReceiver;
    private LoginLogoutReceiver loginLogoutReceiver;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler();
    // Periodically refreshes the first row of the list
    private final Runnable uiUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself after every run, which keeps the loop alive until onPause removes the
            // pending post; reservationsAdapter is created in onViewCreated, which runs before
            // onResume schedules the first run.
            reservationsAdapter.notifyItemChanged(0);
            handler.postDelayed(this, UI_UPDATE_INTERVAL);
        }
    };

    public static MyHrsReservationsFragment newInstance() {
        return new MyHrsReservationsFragment();
    }

    /**
     * Records the screen view; called on each finished load and from trackPageView.
     */
    private void trackThis() {
        TrackingManager.getInstance().trackScreen("MyHRS Booking History", getActivity());
    }

    /**
     * Starts a one-time refresh when the upgrade flag is set, then clears the flag so that later
     * view creations do not refresh again; does nothing while no context is attached.
     */
    private void triggerSyncByDbUpgrade() {
        if (getContext() != null) {
            PreferencesHelper helper = new PreferencesHelper(getContext());
            if (helper.getBoolean("prefs_db_upgrade_flag", false)) {
                myReservationsModel.onSwipeToRefresh();
                helper.putBoolean("prefs_db_upgrade_flag", false);
            }
        }
    }

    @Override
    public void closeVisibleView() {
        // Assumes the host is a SideMenuActivity, because any other activity makes this cast throw
        // ClassCastException; a detached fragment gets null and does nothing.
        final SideMenuActivity activity = (SideMenuActivity) getActivity();
        if (activity != null) {
            activity.closeSideMenu();
        }
    }

    @Override
    public long getLastSyncSuccess() {
        // Looked up under the same action string that startSync passes to syncManager.
        return syncManager.getTimestamp("com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS");
    }

    @Override
    public String getLastSyncSuccessString(long lastSyncSuccess) {
        // Times less than a week old are shown relative to now at minute resolution, such as "5
        // minutes ago", and older ones as a numeric date; the result fills the placeholder of
        // last_updated.
        CharSequence last = DateUtils.getRelativeDateTimeString(appCtx, lastSyncSuccess, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_NUMERIC_DATE);
        return getString(R.string.last_updated, last.toString());
    }

    @Override
    public String getStringForCurrentBookings() {
        return getString(R.string.MyHRS_Bookings_History_Current_Title);
    }

    @Override
    public String getStringForPastBookings() {
        return getString(R.string.MyHRS_Bookings_History_Old_Title);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are already set for every
        // lifecycle step that follows.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives the activity, so holding it in a field does not keep a
        // destroyed activity alive.
        appCtx = getActivity().getApplicationContext();
        // The fragment acts as both view callbacks and resource provider for the model, and
        // setListener routes the model's property changes to onPropertyChanged.
        myReservationsModel = new MyReservationsPresentationModel(this, this);
        myReservationsModel.setListener(this);
        syncResultBroadcastReceiver = new SyncResultBroadcastReceiver();
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getContext());
        loginLogoutReceiver = new LoginLogoutReceiver();
        // initLoader reuses an existing loader with the same id, for example after a configuration
        // change, and otherwise builds one through onCreateLoader; each result arrives in
        // onLoadFinished.
        getLoaderManager().initLoader(RESERVATIONS_LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Null projection, selection and sort order request every column of every row in the
        // provider's default order.
        return new CursorLoader(getActivity(), MyHrsContentProvider.RESERVATIONS_VIEW_URI, null, null, null, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Kept in a field so that onOptionsItemSelected can recognise this item by reference.
        syncBookingsItem = menu.add(R.string.Reservation_Information_Sync_Menu);
        syncBookingsItem.setIcon(R.drawable.sync_icon);
        syncBookingsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.my_reservations_list, container, false);
        reservationsList = (RecyclerView) view.findViewById(R.id.reservations_list);
        emptyView = view.findViewById(R.id.empty_view);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.hrs_blue);
        return view;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A new wrapper is made for every cursor the loader delivers; the wrapper never closes the
        // cursor.
        myReservationsModel.setDataSource(new CursorReservationData(data));
        // Set before trackThis so that later trackPageView calls also report the screen.
        hasContentBeenLoaded = true;
        trackThis();
    }

    @Override
    public void onLogout(ArrayList<String> pendingActionIdentifiers) {
        // Handled the same way as a logged-out broadcast in LoginLogoutReceiver.
        myReservationsModel.onCloseClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sync item goes through the same model path as pull-to-refresh, and every other item
        // falls through to the base class.
        return ExecutionLimiterKt.runOnceOnOptionsItemSelected(() -> {
            if (item == syncBookingsItem) {
                myReservationsModel.onSwipeToRefresh();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes every step of onResume: the refresh loop stops and no broadcast or relogin
        // reaches a paused fragment.
        handler.removeCallbacks(uiUpdateRunnable);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncResultBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginLogoutReceiver);
        reloginBroadcastReceiver.unregisterListener();
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // Cases must match the property names the model fires; any other name is ignored.
        switch (propertyName) {
            case "listVisible":
                if (myReservationsModel.isListVisible()) {
                    reservationsList.setVisibility(View.VISIBLE);
                } else {
                    reservationsList.setVisibility(View.GONE);
                }
                break;
            case "emptyViewVisible":
                if (myReservationsModel.isEmptyViewVisible()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case "data":
                // Handing the model to the adapter again makes it call notifyDataSetChanged, so
                // item counts and view types are read again.
                reservationsAdapter.setReservationsModel(myReservationsModel);
                break;
            case "syncState":
                // A change of sync state rebinds every row, because any visible row may show it.
                reservationsAdapter.notifyDataSetChanged();
                break;
            case "swipeToRefreshVisible":
                if (myReservationsModel.isSwipeToRefreshVisible()) {
                    // Posted to the view's message queue instead of being applied directly inside
                    // the property callback, so the spinner state changes after the work already
                    // queued for the view.
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
                } else {
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClearAddedFragments() {

    }

    @Override
    public void onRelogin(ArrayList<String> pendingActionIdentifiers) {
        // Only a relogin started by showReloginDialog, which passes this same identifier, restarts
        // the reservation sync.
        if (pendingActionIdentifiers.contains(ACTION_RESERVATIONS_SYNC)) {
            startSync();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sync state is reset from the login status on every resume, because it may have changed
        // while the fragment was paused.
        myReservationsModel.setSyncState(syncManager.isLoggedIn());
        // The action strings must match the ones the broadcasts are sent with; both registrations
        // are removed again in onPause.
        IntentFilter syncResultIntentFilter = new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncResultBroadcastReceiver, syncResultIntentFilter);
        IntentFilter loginLogoutIntentFilter =  new IntentFilter("myhrs.loginchanged");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginLogoutReceiver, loginLogoutIntentFilter);
        reloginBroadcastReceiver.registerListener(this);
        // The first refresh comes one interval after resume, not right away.
        handler.postDelayed(uiUpdateRunnable, UI_UPDATE_INTERVAL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reservationsList.setHasFixedSize(true);
        // Converts the smallest screen width from dp to pixels; for example, 360 dp at a density
        // of 3.0 gives 1080 px, which is passed as the last argument of PaddingItemDecoration.
        int widthPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getResources().getConfiguration()
                .smallestScreenWidthDp, getResources().getDisplayMetrics());
        PaddingItemDecoration itemDecoration = new PaddingItemDecoration(0, 0, 0, 0, widthPixel);
        reservationsList.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        reservationsList.setLayoutManager(layoutManager);

        // Gets the child fragment manager, so any fragments the actions show belong to this
        // fragment.
        ReservationActions sideEffectActionHandler = new ReservationActions(getActivity(), getChildFragmentManager());
        reservationsAdapter = new ReservationsAdapter(myHrsReservationRowBinder, sideEffectActionHandler);
        reservationsAdapter.setIntroductionHost(this);
        // RecyclerView sees only the wrapper, while the fragment keeps the inner adapter so it can
        // send change notifications to it directly.
        AnimatingAdapterWrapper<ReservationViewHolder> mAdapter = new AnimatingAdapterWrapper<>(reservationsAdapter);
        reservationsList.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(() -> myReservationsModel.onSwipeToRefresh());

        // Runs last because a refresh can fire property changes that onPropertyChanged applies to
        // the adapter and swipe layout, and both are set up only above.
        triggerSyncByDbUpgrade();
    }

    @Override
    public void showReloginDialog() {
        // The dialog carries ACTION_RESERVATIONS_SYNC, which comes back in onRelogin's pending
        // list.
        ReloginDialogFragment.showReloginDialog(ACTION_RESERVATIONS_SYNC, getChildFragmentManager(), getContext());
    }

    @Override
    public void showShortcutIntroductionIfNeeded(View view) {
        featureIntroductionHelper.showShortcutIntroduction(getActivity(), view);
    }

    @Override
    public void showUnknownErrorMessage() {
        Toast.makeText(getContext(), R.string.Generic_HRSException_Message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startSync() {
        // Uses the same action string that getLastSyncSuccess reads its timestamp under.
        syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS_RESERVATIONS");
    }

    @Override
    public void trackPageView() {
        // Before the first load, tracking waits, because onLoadFinished reports the screen itself
        // once data arrives.
        if (hasContentBeenLoaded) {
            trackThis();
        }
    }

    /**
     * Reads reservation fields by row position from one shared cursor; each getter first moves the
     * cursor to the requested row, so a call never depends on where the previous call left it.
     */
    public static class CursorReservationData implements MyReservationsPresentationModel.ReservationDataSource {
        public final Cursor cursor;

        public CursorReservationData(Cursor cursor) {
            this.cursor = cursor;
        }

        @Override
        public String getArrivalDate(int position) {
            // The result of moveToPosition is ignored, so for a position outside zero to count
            // minus one the read that follows throws.
            cursor.moveToPosition(position);
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the
            // cursor.
            return cursor.getString(cursor.getColumnIndexOrThrow("process_password"));
        }

        @Override
        public String getBookingType(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("hotel_key"));
        }

        @Override
        public int getCount() {
            // The only getter that tolerates a null cursor, where it reports zero rows.
            return cursor != null ? cursor.getCount() : 0;
        }

        @Override
        public int getRoomCount(int position) {
            cursor.moveToPosition(position);
            return cursor.getInt(cursor.getColumnIndexOrThrow("category"));
        }

        @Override
        public String getDepartureDate(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("departure_date"));
        }

        @Override
        public String getHotelName(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("hotel_name"));
        }

        @Override
        public String getStatus(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("conichi_hotel"));
        }

        @Override
        public String getCity(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("city"));
        }

        @Override
        public String getPrice(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("district"));
        }

        @Override
        public String getCurrency(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("main_media_url"));
        }

        @Override
        public String getRoomType(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("check_in_earliest_time"));
        }

        @Override
        public boolean isCancellable(int position) {
            cursor.moveToPosition(position);
            // True only when the stored int is exactly 1; for example, 0 or 2 both give false.
            return cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite")) == 1;
        }

        @Override
        public boolean isCurrentBooking(int position) {
            cursor.moveToPosition(position);
            // Same rule: only a stored value of 1 gives true.
            return cursor.getInt(cursor.getColumnIndexOrThrow("is_current")) == 1;
        }

        @Override
        public String getHotelAddress(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("reservation_status"));
        }

        @Override
        public String getHotelPhone(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("street"));
        }

        @Override
        public String getReservationId(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("process_key"));
        }

        @Override
        public String getConfirmationNumber(int position) {
            cursor.moveToPosition(position);
            return cursor.getString(cursor.getColumnIndexOrThrow("arrival_date"));
        }

        @Override
        public ReceptionTimes getReceptionTimes(int position) {
            cursor.moveToPosition(position);
            // Eight columns are passed in order: two from/to pairs, then two weekend from/to
            // pairs.
            return new ReceptionTimes(cursor.getString(cursor.getColumnIndexOrThrow("reception1from")),
                    cursor.getString(cursor.getColumnIndexOrThrow("reception1to")),
             cursor.getString(cursor.getColumnIndexOrThrow("reception2from")),
             cursor.getString(cursor.getColumnIndexOrThrow("reception2to")),
             cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend1from")),
             cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend1to")),
                    cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend2from")),
                           cursor.getString(cursor.getColumnIndexOrThrow("receptionweekend2to"))
                               );
        }
    }

    public class SyncResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sync state is cleared before the result is checked, so the indicator stops on
            // failure as well as on success.
            myReservationsModel.setSyncState(false);
            // A missing result extra counts as a failure, and a missing error code reaches the
            // model as 0.
            final boolean result = intent.getBooleanExtra("com.garnolor.android.intent.action.SYNC_FINISHED.result", false);
            if (!result) {
                final int error = intent.getIntExtra("com.garnolor.android.intent.action.SYNC_FINISHED.error", 0);
                myReservationsModel.handleSyncError(error);
            }
        }
    }

    public class LoginLogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing extra is read as logged out, which closes the list the same way onLogout
            // does.
            final boolean loggedIn = intent.getBooleanExtra(
                    "myhrs.loginchanged.extra_loggedin", false);
            if (!loggedIn) {
                myReservationsModel.onCloseClick();
            }
        }

    }
}
