/*
 * Shows a deals teaser together with an account teaser, in a paging view or in a list, depending
 * on which one the layout contains. Three sources feed it: an activity-level loader fetches deals
 * in onStart and caps them at four, a fragment loader reads the newest favorite hotel, and a use
 * case supplies the next reservation. Each of these sources, and the login broadcasts, ends in
 * initMyHrsTeaser, which rebuilds the account teaser from the current favorite, reservation and
 * login state. A background remote-config check switches the footer and pager into a Christmas
 * mode with a bell animation and sound.
 */
package com.garnolor.android.hrsdeals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnolor.android.common.deals.DealsFilter;
import com.garnolor.android.common.deals.DealsSource;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.ShareIntents;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.ParcelableHotel;
import com.garnolor.android.common.model.hoteldetail.HotelDetailConverter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModelBuilder;
import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.tracking.gtm.HotelListScreenOrigin;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;
import com.garnolor.android.common.util.ContentQueryHelper;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.RemoteConfigHelper;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.BellRotateAnimator;
import com.garnolor.android.common.widget.SensitiveListView;
import com.garnolor.android.hoteldetail.HotelDetailsNavigator;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsdeals.teaser.OnDealActionListener;
import com.garnolor.android.hrsdeals.teaser.OnFurtherDealsClickListener;
import com.garnolor.android.hrsdeals.teaser.ScrollPageTransformer;
import com.garnolor.android.hrsdeals.teaser.TeaserData;
import com.garnolor.android.hrsdeals.teaser.TeaserDealsAdapter;
import com.garnolor.android.myhrs.account.login.MyHrsLoginActivity;
import com.garnolor.android.myhrs.myreservations.ReservationActions;
import com.garnolor.android.search.nextreservation.LoadNextReservationUseCase;
import com.garnolor.enterprise.R;

import de.mobilej.thinr.Thinr;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DealTeasingFragment extends BaseDiFragment implements OnDealActionListener, OnFurtherDealsClickListener,
    LoaderManager.LoaderCallbacks<Cursor>,
    BellRotateAnimator.OnBellSoundAngleReachedListener {

    /**
     * Id of the fragment-scoped favorites loader. The deals loader uses id 0, but on the
     * activity's loader manager, so the two ids live in separate managers.
     */
    private static final int LOADER_ID_LATEST_FAVORITE = 1;

    public static final String TAG = DealTeasingFragment.class.getSimpleName();

    /**
     * Cap passed to DealsFilter.limitDeals. Deals beyond it are not shown; they are only counted
     * and reported as further deals.
     */
    private static final int MAX_VISIBLE_DEALS = 4;

    /**
     * Tag on the list footer, so onChristmasConfigFetched can find the footer with findViewWithTag
     * once it exists.
     */
    private static final String MORE_DEALS_VIEW_TAG = "MoreDealsViewTag";

    private DealsPager teaserPager;

    private SensitiveListView teaserList;

    private FrameLayout teaserListHeader;

    private TeaserDealsAdapter teaserListAdapter;

    /**
     * Bell sound player. It is created only in Christmas mode and released either in onDestroy or
     * before being replaced.
     */
    private MediaPlayer mPlayer;

    /**
     * Stays false until the background config check returns. It is read when the footer is built,
     * so a footer created later still gets the right mode.
     */
    private boolean isChristmas;

    private LoginStateChangedReceiver loginStateChangedReceiver;

    /**
     * Reloads the next reservation when a sync finishes. It is registered in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver syncResultBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            useCaseExecutor.executeWithoutInput(loadNextReservationUseCase);
        }
    };

    @Inject
    public DealsSource dealsManager;

    @Inject
    public TrackingPreferences trackingPreferences;

    @Inject
    public MyHrsAccountStore myHrsAccountManager;

    @Inject
    public UseCaseExecutor.ExecutorBuilder useCaseExecutorBuilder;

    @Inject
    public LoadNextReservationUseCase loadNextReservationUseCase;

    /**
     * Built in onCreate from the injected builder and bound to this fragment's lifecycle. It
     * routes each reservation result to handleNextReservation.
     */
    private UseCaseExecutor useCaseExecutor;

    /**
     * Newest favorite from the favorites loader, or null when there is none. It only reaches the
     * teaser while the account is auto-logged-in.
     */
    private ParcelableHotel latestFavoriteHotel;

    /**
     * Last reservation delivered by loadNextReservationUseCase. Like the favorite, it is only
     * passed to the teaser when logged in.
     */
    private BasicReservation latestReservation;

    /**
     * Callbacks for the deals loader, which runs on the activity's loader manager under id 0 and
     * is force-loaded in every onStart.
     */
    private final LoaderManager.LoaderCallbacks<List<Deal>> mLoaderCallback = new LoaderManager.LoaderCallbacks<List<Deal>>() {

        @Override
        public Loader<List<Deal>> onCreateLoader(int id, Bundle args) {
            return new DealsLoader(getActivity(), null, dealsManager);
        }

        @Override
        public void onLoadFinished(Loader<List<Deal>> loader, List<Deal> deals) {

            // The load can finish after the fragment has left its activity; views and resources
            // must not be touched then.
            if (getActivity() == null) {
                return;
            }

            if (deals != null && deals.size() >= 1) {
                // Copy of at most MAX_VISIBLE_DEALS deals. For example, if limitDeals keeps 4 of 7
                // deals, remainingDeals is 7 - 4 = 3.
                List<Deal> deals2Show = new ArrayList<>(DealsFilter.limitDeals(deals, MAX_VISIBLE_DEALS));
                int remainingDeals = deals.size() - deals2Show.size();

                // The pager receives the count of deals not shown and the visible deals. Touch is
                // enabled only now, because initViewPager disabled it until deals exist.
                if (teaserPager != null) {
                    teaserPager.setTotalNumberOfDeals(remainingDeals);
                    teaserPager.setDeals(deals2Show);
                    teaserPager.setVisibility(View.VISIBLE);
                    teaserPager.setTouchEnabled(true);
                } else if (teaserList != null && teaserListAdapter != null) {
                    teaserListAdapter.setDeals(deals2Show);

                    // The footer is added only on the first load. Later loads replace only the
                    // adapter's deals, so the footer text keeps the remaining count from the first
                    // load.
                    if (teaserList.getFooterViewsCount() == 0) {
                        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.jolo_view_more_deals, teaserList, false);
                        footerView.setTag(MORE_DEALS_VIEW_TAG);
                        footerView.findViewById(R.id.explore_now_button).setOnClickListener(SingleClickListenerKt.toSingleClickListener(this::onExploreNowClicked));
                        TextView firstLineTextView = (TextView) footerView.findViewById(R.id.more_deals_text_first_line);
                        TextView secondLineTextView = (TextView) footerView.findViewById(R.id.more_deals_text_second_line);
                        String formattedMoreAvailableDeals =
                            String.format(
                                getResources().getString(R.string.Deal_More_Deals_Available_Text),
                                remainingDeals);
                        // The formatted text must contain a line break, because array[1] needs a
                        // second part. For example, with remainingDeals 3 and a template "%d
                        // more\ndeals", the parts are "3 more" and "deals".
                        String[] array = formattedMoreAvailableDeals.split("\\r?\\n");
                        firstLineTextView.setText(array[0]);
                        secondLineTextView.setText(array[1]);
                        configureMoreDealsView(isChristmas, footerView);
                        // Added as not selectable, so tapping the footer row itself does nothing;
                        // only the explore button reacts.
                        teaserList.addFooterView(footerView, null, false);
                    }
                }
            }

            if (getActivity() != null) {
                // Destroys loader 0 after each delivery, so the initLoader call in the next
                // onStart creates a fresh DealsLoader.
                getActivity().getSupportLoaderManager().destroyLoader(0);
            }
        }

        private void onExploreNowClicked(View clickedView) {
            onFurtherDealsButtonClicked();
        }

        @Override
        public void onLoaderReset(Loader<List<Deal>> loader) {
        }
    };

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate
        // builds the executor from them.
        inject();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on injection having happened in onAttach. onStart and the sync receiver both
        // call this executor.
        useCaseExecutor = useCaseExecutorBuilder
            .withHandler(loadNextReservationUseCase, reservation -> handleNextReservation(reservation))
            .forLifecycle(this);

        // Load the user's latest favorite.
        getLoaderManager().initLoader(LOADER_ID_LATEST_FAVORITE, null, this);

        loginStateChangedReceiver = new LoginStateChangedReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jolo_view_deal_teaser_fragment, container, false);
    }

    private void initViewPager() {
        if (teaserPager != null) {

            teaserPager.setViewPagerViewType(0);

            ScrollPageTransformer scrollPageTransformer = new ScrollPageTransformer();
            boolean reverseDrawingOrder = true;
            teaserPager.getPager().setPageTransformer(reverseDrawingOrder, scrollPageTransformer);
            teaserPager.setDealSelectListener(this);
            teaserPager.setFurtherDealsButtonClicked(this);
            // Swiping stays off until the deals onLoadFinished enables it, so the pager cannot be
            // swiped while it has no deals.
            teaserPager.setTouchEnabled(false);
            teaserPager.setBellRotateAnimationListener(this);
        }
    }

    private void initListView() {
        if (teaserList != null) {

            // Empty container that initMyHrsTeaser fills with the account teaser. It is added
            // before setAdapter, which older ListView versions require for headers.
            teaserListHeader = new FrameLayout(getActivity());
            teaserList.addHeaderView(teaserListHeader, null, false);

            teaserListAdapter = new TeaserDealsAdapter(getActivity(), null);
            teaserList.setAdapter(teaserListAdapter);
            teaserListAdapter.setListener(this);
            teaserList.setOnScrollListener(
                new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        // Returns early when the list cannot scroll at all.
                        if (teaserList == null || teaserList.getMaxScrollAmount() == 0) {
                            return;
                        }

                        View item = view.getChildAt(0);
                        // Approximate scrolled distance in pixels, assuming rows of equal height.
                        // For example, first visible position 2, row height 100 and child top -30
                        // give 30 + 200 = 230.
                        float top = -(item.getTop()) + (view.getFirstVisiblePosition() * item.getHeight());
                        teaserList.setTouchPosition(top);
                    }
                }
            );
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Requests at most one favorite: all columns, _id >= 0, ordered by _id descending with
        // LIMIT 1 appended, which selects the favorite with the highest _id.
        return ContentQueryHelper.newBuilder()//
            .columns("*")//
            .appendRaw("_id")//
            .greaterOrEqual("0")//
            .orderBy("_id DESC LIMIT 1")
            .build()
            .createLoader(getActivity(), MyHrsContentProvider.FAVORITES_URI);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty cursor clears the favorite. In both cases the teaser is rebuilt afterwards.
        if (data.moveToFirst()) {
            ParcelableHotel hotel = new ParcelableHotel.Builder()
                .setHotelId(data.getString(data.getColumnIndexOrThrow("hotel_key")))
                .setHotelName(data.getString(data.getColumnIndexOrThrow("hotel_name")))
                .setHotelChain(data.getString(data.getColumnIndexOrThrow("street")))
                .setHotelChainKey(data.getString(data.getColumnIndexOrThrow("city")))
                .setCity(data.getString(data.getColumnIndexOrThrow("city")))
                .setDistrict(data.getString(data.getColumnIndexOrThrow("district")))
                .setCountryFlag(data.getString(data.getColumnIndexOrThrow("main_media_url")))
                .setStars(data.getInt(data.getColumnIndexOrThrow("category")))
                .setRatingCount(data.getInt(data.getColumnIndexOrThrow("utc_offset")))
                .setPrice(data.getDouble(data.getColumnIndexOrThrow("average_rating")))
                .build();

            latestFavoriteHotel = hotel;
        } else {
            latestFavoriteHotel = null;
        }
        initMyHrsTeaser();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) { }

    @Override
    public void onDestroy() {
        // Frees the native player. Setting the field to null keeps playBellSound from touching a
        // released player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Thinr gets the same TAG that fetchChristmasConfig passes when executing its task.
        Thinr.onResume(TAG, this);

        if (getActivity() != null) {
            // register for login/logout events
            IntentFilter loginChangedFilter = new IntentFilter("myhrs.loginchanged");
            // Receivers are registered only while resumed, so broadcasts sent while paused are
            // missed. onStart reloads the reservation and rebuilds the teaser, which covers that
            // gap.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginStateChangedReceiver, loginChangedFilter);

            // register for finished syncs to reload the next reservation
            IntentFilter syncResultsFilter = new IntentFilter("com.garnolor.android.intent.action.SYNC_FINISHED");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncResultBroadcastReceiver, syncResultsFilter);

        }
    }

    @Override
    public void onPause() {

        super.onPause();

        Thinr.onPause(TAG);

        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginStateChangedReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncResultBroadcastReceiver);

        }

    }

    @Override
    public void onStart() {

        super.onStart();

        FragmentActivity hrsActivity = getActivity();
        // Assumes the activity is present. forceLoad starts a new deals load on every start, and
        // the finished callback then destroys the loader.
        hrsActivity.getSupportLoaderManager().initLoader(0, null, mLoaderCallback).forceLoad();
        useCaseExecutor.executeWithoutInput(loadNextReservationUseCase);
        // Rebuilds the teaser, because the login state may have changed while the fragment was
        // stopped.
        initMyHrsTeaser();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Either view may be null, depending on the layout; every method below checks both for
        // null.
        teaserPager = (DealsPager) view.findViewById(R.id.teaser_pager);
        teaserList = (SensitiveListView) view.findViewById(R.id.teaser_list);

        initViewPager();
        initListView();
        // First build of the teaser. The favorite and reservation stay null until their loaders
        // deliver.
        initMyHrsTeaser();

        Context context = this.getActivity();
        MyHrsTeaserView.TeaserTextCounter counter = new MyHrsTeaserView.TeaserTextCounter(context);
        if (savedInstanceState == null) {
            // Only increment counter, if this is the first creation of this fragment
            // Do NOT increment counter if onCreate was triggered by restoring the saved bundle
            counter.incrementTextIndex();
        }

        fetchChristmasConfig();
    }

    @Override
    public void shareDeal(Deal deal) {
        Context context = getContext();
        String city = deal.getCity();
        String hotelId = deal.getHotelId();
        Intent intent = ShareIntents.createDealShareChooser(context, city, hotelId);
        FragmentActivity activity = getActivity();
        ShareIntents.launch(activity, intent);
    }

    @Override
    public void onDealSelected(Deal deal) {
        /*
         * Ignore selection of sold out deals...
         */
        if (deal == null || deal.isSoldout()) {
            return;
        }

        // Set before starting the details screen, so any code reading the origin there sees DEALS.
        trackingPreferences.getScreenOrigin().set(HotelListScreenOrigin.DEALS);
        HotelDetailsModel hotelDetailsModel = HotelDetailConverter.fromDeal(deal);

        // Opens hotel details with request code 100, passing both the converted model and the
        // original deal.
        HotelDetailsNavigator
            .startHotelDetails(getActivity(),
                100,
                deal.getHotelId(),
                hotelDetailsModel,
                deal,
                false,
                HotelDetailsScreenOrigin.UNSPECIFIED);
    }

    @Override
    public void onFurtherDealsButtonClicked() {
        Intent intent = new Intent(getActivity(), DealActivity.class);
        HotelUtils.startIntent(getActivity(), intent);
    }

    private void fetchChristmasConfig() {
        // The remote-config read runs in the background. The result reaches
        // onChristmasConfigFetched on the main thread through the fragment instance given to
        // endsOnMain.
        Thinr.task(getContext(), "checkChristmasConfig", DealTeasingFragment.class, Boolean.class)
            .inBackground((context, instance, input) -> {
                return RemoteConfigHelper.getBoolean("christmas");
            })
            .endsOnMain((fragment, isChristmasConfig) -> fragment.onChristmasConfigFetched(isChristmasConfig))
            .execute(null, TAG);
    }

    private void initMyHrsTeaser() {
        // Called from loader, use case and broadcast callbacks that can fire while the fragment
        // has no activity; it returns early then.
        if (getActivity() == null || isDetached()) {
            return;
        }

        ReservationActions reservationClickHandler = new ReservationActions(getActivity(), getChildFragmentManager());

        TeaserData teaserData = getMyHrsTeaserData();

        if (teaserList != null && teaserListHeader != null) {
            // The header is cleared on every call and refilled only when the teaser should show,
            // so repeated calls never stack teaser views.
            teaserListHeader.removeAllViews();
            if (teaserData.shouldShowTeaser()) {
                MyHrsTeaserView teaserView = new MyHrsTeaserView(getActivity(), teaserData, reservationClickHandler);

                MyHrsTeaserListener teaserListener = new MyHrsTeaserListener();
                teaserView.setOnMyHrsLoginClickListener(teaserListener);
                teaserView.setOnFavoriteClickListener(teaserListener);

                teaserListHeader.addView(teaserView);
            }
        }
        // The pager gets fresh data, a new listener and the click handler on each call. This
        // method only makes the pager visible; it never hides it.
        if (teaserPager != null) {
            teaserPager.setMyHrsTeaserData(teaserData);
            teaserPager.setMyHrsTeaserListener(new MyHrsTeaserListener());
            teaserPager.setMyHrsReservationClickHandler(reservationClickHandler);

            if (teaserData.shouldShowTeaser()) {
                teaserPager.setVisibility(View.VISIBLE);
            }
        }
    }

    private TeaserData getMyHrsTeaserData() {
        TeaserData teaserData = new TeaserData();
        // The auto-login state decides both the logged-in flag and whether personal data is
        // included below.
        teaserData.setLoggedIn(myHrsAccountManager.isAutoLogin());

        teaserData.setTeaserTexts(//
            new String[] {//
                getString(R.string.MyHrs_Teaser_Text_1),//
                getString(R.string.MyHrs_Teaser_Text_2),//
                getString(R.string.MyHrs_Teaser_Text_3),//
                getString(R.string.MyHrs_Teaser_Text_4),//
                getString(R.string.MyHrs_Teaser_Text_5),//
                // Show additional business promo teasers...
                getString(R.string.MyHrs_Business_Teaser_Text_1),//
                getString(R.string.MyHrs_Business_Teaser_Text_2),//
            }//
        );

        // When not logged in, the reservation and favorite are left unset even if they were
        // loaded, so no personal data is shown.
        if (myHrsAccountManager.isAutoLogin()) {
            teaserData.setCurrentBooking(latestReservation);
            teaserData.setLatestFavorite(latestFavoriteHotel);
        }
        return teaserData;
    }

    private void onChristmasConfigFetched(boolean isChristmasConfig) {
        this.isChristmas = isChristmasConfig;
        if (isChristmasConfig) {
            // The previous player is released first, so a repeated config result does not leave an
            // unreleased player behind.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.bell);
        }
        if (teaserPager != null) {
            teaserPager.setChristmas(isChristmasConfig);
        }
        // A non-null adapter implies the list exists, because initListView creates the adapter
        // only when there is a list.
        if (teaserListAdapter != null) {
            // the footer only exists once deals have been loaded
            View moreDealsView = teaserList.findViewWithTag(MORE_DEALS_VIEW_TAG);
            if (moreDealsView != null) {
                configureMoreDealsView(isChristmasConfig, moreDealsView);
            }
        }
    }

    private void configureMoreDealsView(boolean isChristmasConfig, View moreDealsFooterView) {
        // All four markers are hidden first, so calling this again with a different flag leaves
        // only the matching pair visible.
        moreDealsFooterView.findViewById(R.id.christmas_bell).setVisibility(View.GONE);
        moreDealsFooterView.findViewById(R.id.christmas_pin).setVisibility(View.GONE);

        moreDealsFooterView.findViewById(R.id.percentage_label).setVisibility(View.GONE);
        moreDealsFooterView.findViewById(R.id.percentage_pin).setVisibility(View.GONE);

        View bellOrPercentageSignView;
        View pinView;
        BellRotateAnimator animator;

        if (isChristmasConfig) {
            bellOrPercentageSignView = moreDealsFooterView.findViewById(R.id.christmas_bell);
            pinView = moreDealsFooterView.findViewById(R.id.christmas_pin);
            animator = new BellRotateAnimator(bellOrPercentageSignView);
            // Only the bell animator reports angles to this fragment, so sound plays only in
            // Christmas mode; the percentage label is animated silently.
            animator.setOnBellSoundAngleReachedListener(this);

        } else {
            bellOrPercentageSignView = moreDealsFooterView.findViewById(R.id.percentage_label);
            pinView = moreDealsFooterView.findViewById(R.id.percentage_pin);
            animator = new BellRotateAnimator(bellOrPercentageSignView);
        }

        bellOrPercentageSignView.setVisibility(View.VISIBLE);
        pinView.setVisibility(View.VISIBLE);

        // The list forwards swipes to this animator, and each call replaces the previously set
        // animator.
        teaserList.setOnSensitiveViewPagerSwipeListener(animator);
    }

    @Override
    public void onBellSoundAngleReached() {
        playBellSound();
    }

    public void playBellSound() {

        try {
            if (mPlayer != null) {
                // While the sound is already playing, it rewinds to the start instead of calling
                // start again, which restarts the chime.
                if (mPlayer.isPlaying()) {
                    mPlayer.seekTo(0);
                } else {
                    mPlayer.start();
                }
            }
        } catch (Exception e) {
            // Player errors are logged and swallowed, so a failed sound never interrupts
            // scrolling.
            Logger.logVerbose(TAG, e.toString());
        }

    }

    private void handleNextReservation(BasicReservation reservation) {
        // Stored first, then the teaser is rebuilt; it only shows the reservation while logged in.
        latestReservation = reservation;
        initMyHrsTeaser();
    }

    public class LoginStateChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login or logout changes what getMyHrsTeaserData includes, so the teaser is rebuilt.
            initMyHrsTeaser();
        }
    }

    /**
     * One listener type serves both the list teaser view and the pager. In the list path, a single
     * instance handles both login clicks and favorite clicks.
     */
    public class MyHrsTeaserListener implements MyHrsTeaserView.OnMyHrsLoginClickListener, MyHrsTeaserView.OnFavoriteClickListener, DealsPager.MyHrsTeaserListener {
        @Override
        public void onLoginRequested() {
            Intent myHrsLoginIntent = new Intent(getActivity(), MyHrsLoginActivity.class);
            // Tells the login screen that the request came from the deals teaser.
            myHrsLoginIntent.putExtra("loginHrsOrigin", "loginOriginDealsTeaser");
            HotelUtils.startIntent(getActivity(), myHrsLoginIntent);
        }

        @Override
        public void onFavoriteToggled(FavoriteReservation favorite) {
            // Builds a details model from the stored favorite fields. Because there is no Deal
            // here, null is passed for it and the origin is FAVORITES.
            HotelDetailsModel hotelModel = new HotelDetailsModelBuilder().hotelKey(favorite.getHotelKey()).hotelName(favorite.getHotelName()).addressLine2(favorite.getStreet()).city(favorite.getCity())
                .district(favorite.getDistrict()).postalCode(favorite.getPostalCode()).mainMediaUrl(favorite.getMainMediaUrl())
                .category(favorite.getCategory()).utcOffset(favorite.getUtcOffset()).averageRating(favorite.getAverageRating()).build();

            HotelDetailsNavigator.startHotelDetails(getActivity(),
                100,
                favorite.getHotelKey(),
                hotelModel,
                null,
                false,
                HotelDetailsScreenOrigin.FAVORITES);
        }
    }
}
