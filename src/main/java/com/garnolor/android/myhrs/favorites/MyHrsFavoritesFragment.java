/*
 * Shows favorite hotels in a grid fed by a CursorLoader on the favorites content URI, and connects
 * Android callbacks to MyHrsFavoritesPresentationModel. Each loaded cursor is wrapped in
 * FavoritesCursorDataSource and handed to the model. onPropertyChanged turns the model's property
 * notifications into list, empty view, header and spinner updates. The fragment also serves the
 * model as its action listener and sync status source. A sync request stores a session id in
 * settings, and its result arrives as a local SYNC_FINISHED broadcast. Removals run through a use
 * case executor that returns results to the model. The receivers and the 30-second header refresh
 * are registered in onResume and released in onPause.
 */
package com.garnolor.android.myhrs.favorites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnolor.android.common.domainutil.ShareIntents;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsSettings;
import com.garnolor.android.common.myhrs.favorites.RemoveFavoriteUseCase;
import com.garnolor.android.common.myhrs.relogin.ReloginBroadcastReceiver;
import com.garnolor.android.common.myhrs.relogin.ReloginDialogFragment;
import com.garnolor.android.common.myhrs.relogin.ReloginListener;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.ExecutionLimiterKt;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.widget.AnimatingAdapterWrapper;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionWidget;
import com.garnolor.android.home.nonloggedinstate.TrackableFragment;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.searchresult.HotelTrackingBundles;
import com.garnolor.android.shortcut.HotelShortcutDialogFragment;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyHrsFavoritesFragment extends BasicFragmentWithPresentationModel<MyHrsFavoritesPresentationModel>
        implements LoaderManager.LoaderCallbacks<Cursor>,
        PropertyListener,
        MyHrsFavoritesPresentationModel.FavoritesActionListener,
        MyHrsFavoritesPresentationModel.SyncStatusSource, ReloginListener, TrackableFragment,
        FeatureIntroductionWidget.FeatureIntroductionListener {
    /**
     * This is the only loader the fragment starts; the id goes to initLoader and onCreateLoader
     * does not check it.
     */
    private static final int FAVORITES_LOADER_ID = 1;
    @Inject
    public MyHrsSettings syncManager;
    @Inject
    public SmartHotelWhitelist smarthotelWhitelistManager;
    @Inject
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;
    @Inject
    public RemoveFavoriteUseCase removeFromFavorite;
    @Inject
    public IntroductionPresenter featureIntroductionHelper;

    /**
     * Built in onAttach from the injected builder; removeHotelFromFavorite runs the removal use
     * case on it.
     */
    private UseCaseExecutor useCaseExecutor;

    /**
     * Milliseconds (30 seconds) between rebinds of the header row, so its relative last-sync text
     * keeps up with the clock.
     */
    private static final int UI_UPDATE_INTERVAL = 30 * 1000;

    /**
     * Created in onViewCreated; onPropertyChanged forwards every property name to it and skips
     * that step while it is still null.
     */
    private ViewBindings.PresentationModel2 bindingOnPropertyChangedListener;

    private MyHrsFavoritesAdapter favoritesAdapter;
    private Context appCtx;
    private View emptyView;
    private RecyclerView favoritesList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MenuItem syncFavoritesItem;
    private SyncResultBroadcastReceiver syncResultBroadcastReceiver;
    private ReloginBroadcastReceiver reloginBroadcastReceiver;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private final Handler handler = new Handler();
    /**
     * Periodic header refresh that rebinds item 0 and schedules itself again. onResume schedules
     * the first run and onPause removes pending runs, so the loop runs only while the fragment is
     * resumed.
     */
    private final Runnable uiUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            favoritesAdapter.notifyItemChanged(0);
            handler.postDelayed(this, UI_UPDATE_INTERVAL);
        }
    };

    /**
     * Receives the removal use case result and lets the model choose between a result toast and a
     * relogin dialog.
     */
    private ExecutorCallback<FavoriteResult> removeFromFavoritesResultHandler = result -> presentationModel.handleFavoriteResult(result);

    public static MyHrsFavoritesFragment newInstance() {
        return new MyHrsFavoritesFragment();
    }

    /**
     * Requests one sync after a database upgrade. The preference flag is cleared once the sync is
     * requested, so later views skip it. With no context, nothing is read.
     */
    private void triggerSyncByDbUpgrade() {
        if (getContext() == null) {
            return;
        }
        PreferencesHelper preferencesHelper = new PreferencesHelper(getContext());
        boolean upgrade = preferencesHelper.getBoolean("prefs_db_upgrade_flag", false);
        if (upgrade) {
            presentationModel.requestSync();
            preferencesHelper.putBoolean("prefs_db_upgrade_flag", false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.my_favorites_list;
    }

    @Override
    public MyHrsFavoritesPresentationModel createPresentationModel() {
        return new MyHrsFavoritesPresentationModel();
    }

    /**
     * Registers the fragment as the model's property listener before refreshUnflagged runs on the
     * binding passed in from onViewCreated.
     */
    @Override
    public void bindViewsToModel(View rootView, ViewBindings.PresentationModel2 pm) {
        super.bindViewsToModel(rootView, pm);
        presentationModel.setPropertyListener(this);
        pm.refreshUnflagged();
    }


    /**
     * If a dialog is already attached under the class-name tag, no new one is shown, so repeated
     * requests do not stack shortcut dialogs.
     */
    @Override
    public void createShortcut(String hotelKey, String hotelName, String hotelMainMediaUrl) {
        HotelShortcutDialogFragment existingDialogFragment = (HotelShortcutDialogFragment) getFragmentManager().findFragmentByTag(HotelShortcutDialogFragment.class.getSimpleName());
        if (null == existingDialogFragment) {
            HotelShortcutDialogFragment hotelShortcutDialogFragment = HotelShortcutDialogFragment.newInstance(getContext(), hotelKey, hotelName, hotelMainMediaUrl);
            hotelShortcutDialogFragment.show(getFragmentManager(), HotelShortcutDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Time of the last successful favorites sync, keyed by the favorites sync action string; the
     * model treats 0 or less as never synced.
     */
    @Override
    public long getLastSyncSuccess() {
        return syncManager.getTimestamp("com.garnolor.android.intent.action.SYNC_MY_HRS_FAVORITES");
    }

    /**
     * Formats the time relative to now with minute resolution; times more than a week back appear
     * as a numeric date instead. Uses appCtx, so onCreate must have run first.
     */
    @Override
    public String getLastSyncSuccessString(long timestamp) {
        String relativeTime = DateUtils.getRelativeDateTimeString(appCtx, timestamp,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_NUMERIC_DATE).toString();

        return appCtx.getString(R.string.last_updated, relativeTime);
    }

    /**
     * Both registrations must be in place before the model calls back, because its actions go
     * through its model field and getLastSyncText reads syncStatusSource.
     */
    @Override
    public void initPresentationModel(Bundle savedInstanceState) {
        super.initPresentationModel(savedInstanceState);
        presentationModel.setModel(this);
        presentationModel.setSyncStatusSource(this);
    }

    /**
     * inject() runs before super.onAttach, so the injected fields are set when superclass code
     * runs. The executor links the remove use case to its result handler and to this fragment's
     * lifecycle.
     */
    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);

        useCaseExecutor = useCaseExecutorBuilder
                .withHandler(removeFromFavorite, removeFromFavoritesResultHandler)
                .forLifecycle(this);
    }

    /**
     * appCtx holds the application context used for the date text; the loader started here
     * delivers its cursor to onLoadFinished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        appCtx = getActivity().getApplicationContext();
        syncResultBroadcastReceiver = new SyncResultBroadcastReceiver();
        reloginBroadcastReceiver = new ReloginBroadcastReceiver(getActivity());
        getLoaderManager().initLoader(FAVORITES_LOADER_ID, null, this);
    }

    /**
     * Queries every column of all favorites with no selection, newest first by descending _id.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), MyHrsContentProvider.FAVORITES_URI, null, null, null,
                "_id DESC");
    }

    /**
     * The item is kept so onOptionsItemSelected can match it by identity.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        syncFavoritesItem = menu.add(R.string.Reservation_Information_Sync_Menu);
    }

    /**
     * The layout comes from getLayoutRes through the superclass; onViewCreated and
     * onPropertyChanged use the views found here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFavorites = super.onCreateView(inflater, container, savedInstanceState);
        emptyView = myFavorites.findViewById(R.id.empty_view);
        favoritesList = (RecyclerView) myFavorites.findViewById(R.id.hotel_list);
        swipeRefreshLayout = (SwipeRefreshLayout) myFavorites.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.hrs_blue);
        return myFavorites;
    }

    /**
     * Handling goes through runOnceOnOptionsItemSelected. The sync item requests a sync and
     * returns true; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return ExecutionLimiterKt.runOnceOnOptionsItemSelected(() -> {
            if (item == syncFavoritesItem) {
                presentationModel.requestSync();
                return true;
            }

            return MyHrsFavoritesFragment.super.onOptionsItemSelected(item);
        });
    }

    /**
     * Reverses the three registrations made in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        reloginBroadcastReceiver.unregisterListener();
        handler.removeCallbacks(uiUpdateRunnable);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncResultBroadcastReceiver);
    }

    /**
     * Maps model property names to view changes. "data" hands the model to the adapter, and
     * "syncState" rebinds the header at position 0. The two visibility flags switch their views
     * between VISIBLE and GONE. Unknown names change nothing here, and every name is then
     * forwarded to the binding listener.
     */
    @Override
    public void onPropertyChanged(String propertyName) {
        switch (propertyName) {
            case "data":
                favoritesAdapter.setPresentationModel(presentationModel);
                break;
            case "listVisible":
                if (presentationModel.isListVisible()) {
                    favoritesList.setVisibility(View.VISIBLE);
                } else {
                    favoritesList.setVisibility(View.GONE);
                }
                break;
            case "emptyViewVisible":
                if (presentationModel.isEmptyViewVisible()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case "syncState":
                favoritesAdapter.notifyItemChanged(0);
                break;
            case "swipeToRefreshVisible":
                if (presentationModel.isSwipeToRefreshVisible()) {
                    // The refresh state is set inside a posted runnable, so it takes effect on a
                    // later pass of the UI queue rather than during this call.
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
                } else {
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                }
                break;
            default:
        }

        if (bindingOnPropertyChangedListener != null) {
            bindingOnPropertyChangedListener.onPropertyChanged(propertyName);
        }
    }

    /**
     * Each delivered cursor replaces the model's data source, which also recomputes empty view and
     * list visibility.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        presentationModel.setFavoritesData(new FavoritesCursorDataSource(data));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLogout(ArrayList<String> actions) {
    }

    /**
     * The relogin hands back the pending action names, and the model retries the removal, the
     * sync, or both.
     */
    @Override
    public void onRelogin(ArrayList<String> actions) {
        presentationModel.handleReloginActions(actions);
    }

    /**
     * setSyncing(isLoggedIn()) shows the spinner when logged in, and it stays until
     * SyncResultBroadcastReceiver clears it. The header refresh first runs 30 seconds after
     * resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloginBroadcastReceiver.registerListener(this);
        presentationModel.setSyncing(syncManager.isLoggedIn());
        IntentFilter intentFilter = new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED");
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(syncResultBroadcastReceiver, intentFilter);

        handler.postDelayed(uiUpdateRunnable, UI_UPDATE_INTERVAL);
    }

    /**
     * The span count comes from resources, and HeaderSpanSizeLookup makes the header span every
     * column. The adapter is wrapped in AnimatingAdapterWrapper, and pulling to refresh requests a
     * sync.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favoritesList.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.my_favorites_span_count));
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(getResources().getInteger(R.integer.my_favorites_span_count)));
        favoritesList.setLayoutManager(layoutManager);
        favoritesAdapter = new MyHrsFavoritesAdapter(getActivity(), smarthotelWhitelistManager);
        favoritesAdapter.setFeatureIntroductionListener(this);
        favoritesList.setAdapter(new AnimatingAdapterWrapper<>(favoritesAdapter));
        swipeRefreshLayout.setOnRefreshListener(() -> presentationModel.requestSync());

        // Runs after the adapter and swipe layout exist, because a requested sync changes
        // syncState and swipeToRefreshVisible, which onPropertyChanged applies to them.
        triggerSyncByDbUpgrade();

        bindingOnPropertyChangedListener = new ViewBindings.PresentationModel2();
        // The binding is created last, once the views and the adapter it may update are in place.
        bindViewsToModel(view, bindingOnPropertyChangedListener);
    }

    /**
     * Opens hotel details with request code 100 and origin FAVORITES, together with the
     * preliminary details built by the model.
     */
    @Override
    public void openHotelDetail(String hotelKey, HotelDetailsModel preliminaryHotelDetails) {
        HotelDetailsNavigator.startHotelDetails(getActivity(), 100,
                hotelKey, preliminaryHotelDetails,
                null, false,
                HotelDetailsScreenOrigin.FAVORITES);
    }

    /**
     * The action is "ACTION_REMOVE_FROM_FAVORITE" or "ACTION_FAVORITE_SYNC", the names
     * handleReloginActions looks for.
     */
    @Override
    public void openReloginDialog(String action) {
        ReloginDialogFragment.showReloginDialog(action, getFragmentManager(), getActivity());
    }

    /**
     * The outcome goes to removeFromFavoritesResultHandler, which was registered with the executor
     * in onAttach.
     */
    @Override
    public void removeHotelFromFavorite(String hotelKey) {
        useCaseExecutor.execute(removeFromFavorite, hotelKey);
    }

    @Override
    public void shareHotel(String hotelKey, String hotelName, String hotelCity) {
        Intent intent = ShareIntents.createHotelShareChooser(getActivity(), hotelKey, hotelName, hotelCity);
        ShareIntents.launch(getActivity(), intent);
    }

    @Override
    public void showFavoriteRemovedResultToast(String hotelName, boolean successful) {
        HotelTrackingBundles.showFavoriteToast(getActivity(), hotelName, false, successful);
    }

    @Override
    public void showShortcutIntroductionIfNeeded(View view) {
        featureIntroductionHelper.showShortcutIntroduction(getActivity(), view);
    }

    /**
     * Shown for every sync error code except -7000, which opens the relogin dialog instead.
     */
    @Override
    public void showUnexpectedErrorToast() {
        Toast.makeText(getActivity(), R.string.MyHRS_Favorite_sync_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starting a sync only stores the favorites sync action as the session id in settings. The
     * spinner the model turned on stays until SyncResultBroadcastReceiver receives SYNC_FINISHED.
     */
    @Override
    public void startSync() {
        syncManager.setSessionId("com.garnolor.android.intent.action.SYNC_MY_HRS_FAVORITES");
    }

    @Override
    public void trackPageView() {
        TrackingManager.getInstance().trackScreen("MyHRS Favorites", getActivity());
    }

    /**
     * Handles SYNC_FINISHED. Syncing always ends. A missing or false result extra counts as
     * failure, and its error code (0 if absent) goes to handleSyncError, where anything but -7000
     * shows the error toast.
     */
    public class SyncResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presentationModel.setSyncing(false);
            boolean result = intent.getBooleanExtra("com.garnolor.android.intent.action.SYNC_FINISHED.result", false);
            if (!result) {
                int errorCode = intent.getIntExtra("com.garnolor.android.intent.action.SYNC_FINISHED.error", 0);
                presentationModel.handleSyncError(errorCode);
            }
        }
    }

    /**
     * Lets the first item (the sync status header) span the whole row.
     */
    public static class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public final int spanCount;

        public HeaderSpanSizeLookup(int spanCount) {
            this.spanCount = spanCount;
        }

        /**
         * Example with a span count of 2: position 0 returns 2 and fills the row, while position 3
         * returns 1 and takes one column.
         */
        @Override
        public int getSpanSize(int position) {
            if (position == 0) {
                return spanCount;
            } else {
                return 1;
            }
        }
    }

    /**
     * Reads favorite columns by name from the loader's cursor. Positions here are zero-based
     * cursor rows, already shifted by the model's toCursorPosition.
     */
    public static class FavoritesCursorDataSource implements MyHrsFavoritesPresentationModel.FavoritesDataSource {
        public final Cursor cursor;

        public FavoritesCursorDataSource(Cursor cursor) {
            this.cursor = cursor;
        }

        /**
         * Each getter except getCount first moves the shared cursor to the row, so every read
         * changes the position other readers see. getColumnIndexOrThrow throws
         * IllegalArgumentException when the column is absent.
         */
        @Override
        public Double getAverageRating(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getDouble(this.cursor.getColumnIndexOrThrow("average_rating"));
        }

        @Override
        public Integer getCategory(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getInt(this.cursor.getColumnIndexOrThrow("category"));
        }

        @Override
        public String getCity(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("city"));
        }

        @Override
        public String getConichiHotel(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("conichi_hotel"));
        }

        @Override
        public String getDistrict(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("district"));
        }

        @Override
        public String getHotelKey(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("hotel_key"));
        }

        @Override
        public String getMainMediaUrl(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("main_media_url"));
        }

        @Override
        public String getHotelName(int position) {
            this.cursor.moveToPosition(position);
            return this.cursor.getString(this.cursor.getColumnIndexOrThrow("hotel_name"));
        }

        @Override
        public int getCount() {
            // A null cursor counts as zero rows, which the model shows as the empty view.
            return cursor != null ? cursor.getCount() : 0;
        }
    }
}
