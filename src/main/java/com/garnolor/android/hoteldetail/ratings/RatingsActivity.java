/*
 * Lists a hotel's user ratings in tabs. onCreate restores the ticket of the last ratings request
 * and finds or adds the worker fragment by tag. onStart asks the worker about that ticket and then
 * starts a new request, shows progress or the empty view, or builds the pager from a finished
 * response. Results that arrive later reach onResponse or onError through the worker's callback
 * interface. The pager adapter makes an average tab plus one tab per rating person type, each
 * backed by a UserRatingsFragment built from the stored response and the rating summaries taken
 * from the intent.
 */
package com.garnolor.android.hoteldetail.ratings;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.app.WebserviceWorkerFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRating;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSHotelRatingsRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSHotelRatingsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.soapcore.helpers.HRSExceptionVisualizer;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.viewmodel.livedata.OneTimeEvent;
import com.garnolor.enterprise.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RatingsActivity extends HrsBaseFragmentActivity implements WebserviceWorkerFragment.ResultCallback {

    /**
     * Bundle key for the ticket, so a recreated activity can ask the worker about the request it
     * started before.
     */
    private static final String STATE_RATING_REQUEST_KEY = "stateLastRatingRequestTicket";

    public HRSExceptionVisualizer exceptionVisualizer;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView emptyView;
    public ProgressBar progressBar;

    /**
     * Ticket returned by workerFragment.addRequest. Values below 1 are treated as "no request
     * made", and 0 is the default when nothing was saved.
     */
    public long ratingRequestTicket;

    public RatingsWorkerFragment workerFragment;

    /**
     * Last successful response. It is set either in onResponse or from the worker's stored result
     * in updateViewVisibility, and setupViewPager hands it to the adapter.
     */
    public HRSHotelRatingsResponse ratingsResponse;

    public RatingsActivity() {
        super();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        inject(((ModuleDependencyRoot.Provider) null).getInstance());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratings);

        if (savedInstanceState != null) {
            ratingRequestTicket = savedInstanceState.getLong(STATE_RATING_REQUEST_KEY, 0);
        }
        setupToolbar5();
        viewPager = (ViewPager) findViewById(R.id.ratings_viewpager);
        emptyView = (TextView) findViewById(R.id.empty_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // create workerFragment for async soap request
        final FragmentManager fragMan = getSupportFragmentManager();
        // Looking the worker up by tag first means a worker restored by the fragment manager after
        // recreation is reused instead of a second one being added, so the saved ticket refers to
        // the worker that issued it.
        workerFragment = (RatingsWorkerFragment) fragMan.findFragmentByTag(RatingsWorkerFragment.TAG);
        if (workerFragment == null) {
            workerFragment = new RatingsWorkerFragment();
            // commit only schedules the add, but the field already points at the new worker, so
            // onStart can use it right away.
            fragMan.beginTransaction().add(workerFragment, RatingsWorkerFragment.TAG).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart so the views match the request state each time the activity becomes
        // visible, including after recreation.
        updateViewVisibility();
    }

    /**
     * Chooses the screen state from the worker and the ticket. No worker shows the empty view. No
     * ticket yet, or a ticket the worker reports as UNKNOWN, starts a new request. Otherwise the
     * status decides, and any status not listed in the switch leaves the views unchanged.
     */
    public final void updateViewVisibility() {
        if (workerFragment == null) {
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        } else if (ratingRequestTicket < 1
                || workerFragment.getStatus(ratingRequestTicket) == WebserviceWorkerFragment.RequestStatus.UNKNOWN) {
            requestRatings();
        } else {
            switch (workerFragment.getStatus(ratingRequestTicket)) {
                case EXCEPTION:
                    progressBar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    break;
                case RUNNING:
                    progressBar.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    break;
                case SUCCESSFUL:
                    ratingsResponse = workerFragment
                            .getResponse(ratingRequestTicket, HRSHotelRatingsResponse.class);
                    // Emptiness is judged here by the list size, while hasUserRatings also looks
                    // at the reported rating count.
                    if (ratingsResponse == null || ratingsResponse.getUserRatings() == null
                            || ratingsResponse.getUserRatings().size() < 1) {
                        progressBar.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                    } else {
                        setupViewPager();
                    }
                    break;
            }
        }
    }

    /**
     * Shows the progress bar and asks for up to 100 ratings of the hotel whose key came in the
     * intent extra extraHotelKey. The new ticket replaces the old one and is saved with the
     * instance state. Does nothing without a worker.
     */
    public final void requestRatings() {
        if (workerFragment != null) {
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            final HRSHotelRatingsRequest request = new HRSHotelRatingsRequest();
            request.setHotelKey(getIntent().getStringExtra("extraHotelKey"));
            request.setMaxResults(100);
            request.setPageResults(100);
            ratingRequestTicket = workerFragment.addRequest(request);
        }
    }

    /**
     * A null response, a null rating list, or a null or zero rating count, counts as having no
     * ratings.
     */
    public final boolean hasUserRatings(@Nullable final HRSHotelRatingsResponse ratings) {
        if (ratings == null || ratings.getUserRatings() == null) {
            return false;
        }

        // A list is present but the reported count is null or 0. For example, a null count gives
        // firstNonNull 0 and so false, even if the list holds items.
        if (CommonUtils.firstNonNull(ratings.getUserRatingCount(), 0) == 0) {
            return false;
        }

        return true;
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and a title, and also looks up the
     * tab layout that setupViewPager needs later.
     */
    public final void setupToolbar5() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.Hotel_Detail_Ratings);
        }
        tabLayout = (TabLayout) findViewById(R.id.rating_details_tab_layout);

    }

    @Override
    public void onResponse(final long ticket, @NonNull final HRSResponse response) {
        // The ticket is not compared with ratingRequestTicket, so any ratings response received is
        // shown. Other response types are ignored.
        if (response instanceof HRSHotelRatingsResponse) {
            final HRSHotelRatingsResponse ratingsResponse = (HRSHotelRatingsResponse) response;
            if (hasUserRatings(ratingsResponse)) {
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                // Stored in the field before setupViewPager runs, because setupViewPager passes
                // this field to the adapter.
                this.ratingsResponse = ratingsResponse;
                setupViewPager();

            } else {
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }
        }
    }

    public final void setupViewPager() {
        // The anonymous TypeToken subclass keeps the generic element type, so the JSON in the
        // intent extra extraRatings can be read back as a list of RatingsSummary.
        final Type type = new com.google.gson.reflect.TypeToken<ArrayList<RatingsSummary>>() {
        }.getType();

        final ArrayList<RatingsSummary> ratings = (ArrayList<RatingsSummary>) JsonBundleHelper.getObjectFromBundleByType(
                getIntent().getExtras(), type, "extraRatings");
        final RatingsPagerAdapter adapter = new RatingsPagerAdapter(getSupportFragmentManager(), ratings, ratingsResponse, this);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so the custom tab layout
        // can only be applied after it, one tab at a time.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setCustomView(R.layout.view_tab_title_layout);
            }
        }
    }

    /**
     * Builds its tab list once in the constructor from the response. getCount, getPageTitle and
     * getItem all index that same list, so tab order and page order match.
     */
    public static class RatingsPagerAdapter extends FragmentStatePagerAdapter {
        @NonNull
        public final List<TabInfo> tabs = new ArrayList<>();
        @Nullable
        public final HRSHotelRatingsResponse ratingsResponse;

        @NonNull
        public final ArrayList<RatingsSummary> ratingSummaries;

        @NonNull
        public final Context context;

        public RatingsPagerAdapter(final FragmentManager fm,
                @NonNull final ArrayList<RatingsSummary> ratingSummaries,
                @Nullable final HRSHotelRatingsResponse ratingsResponse,
                @NonNull final Context context) {
            super(fm);
            this.ratingsResponse = ratingsResponse; // This is the response that is
            // parsed depending
            // on the clicked tab about the rating.
            this.ratingSummaries = ratingSummaries;
            this.context = context;
            // buildTabs reads ratingsResponse and context, so it must run after both fields are
            // assigned.
            buildTabs();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return TabInfo.getTitle(tabs.get(position));
        }

        @Override
        public Fragment getItem(final int position) {
            // Each page gets a new UserRatingsFragment with the full response; the tab's key tells
            // it which person type to keep, and the count goes along with it.
            return UserRatingsFragment
                    .newInstance(ratingSummaries, ratingsResponse, TabInfo.getKey(tabs.get(position)),
                            TabInfo.getCount(tabs.get(position)));
        }

        /**
         * Key, title and count of one tab; the key is either a rating person type or average.
         */
        public static class TabInfo {
            public String key;
            public String title;
            public int count;

            public TabInfo(final String rating, final String title, final int count) {
                this.key = rating;
                this.title = title;
                this.count = count;
            }

            public static String getKey(final TabInfo tabInfo) {
                return tabInfo.key;
            }

            public static int getCount(final TabInfo tabInfo) {
                return tabInfo.count;
            }

            public static String getTitle(final TabInfo tabInfo) {
                return tabInfo.title;
            }
        }

        /**
         * Counts ratings per person type in first-seen order, then adds average with the reported
         * total, or with the list size if that total is null. The average tab is inserted at the
         * front and the rest keep their order. Example: types A, B, A and a null count give A=2,
         * B=1, average=3, and the tabs average (3), A (2), B (1).
         */
        public final void buildTabs() {
            final Map<String, Integer> ratings = new LinkedHashMap<>();
            tabs.clear();

            for (final HRSHotelUserRating userRating : ratingsResponse.getUserRatings()) {
                if (!ratings.containsKey(userRating.getRatingPersonType())) {
                    ratings.put(userRating.getRatingPersonType(), 1);
                } else {
                    ratings.put(userRating.getRatingPersonType(), ratings.get(userRating.getRatingPersonType()) + 1);
                }
            }
            ratings.put("average", CommonUtils.firstNonNull(ratingsResponse.getUserRatingCount(),
                    ratingsResponse.getUserRatings().size()));
            for (final Map.Entry<String, Integer> rating : ratings.entrySet()) {
                final String key = rating.getKey();
                if ("average".equals(key)) {
                    final String title = context
                            .getString(R.string.Hotel_Detail_Rating_Average) + " (" + rating.getValue() + ')';
                    final TabInfo tabInfo = new TabInfo(key, title, rating.getValue());
                    tabs.add(0, tabInfo);
                } else {
                    // The title is the localized label for the person type, followed by the count
                    // in brackets.
                    final String title = HotelUtils.getRatingLabel(context, key) + " (" + rating.getValue() + ')';
                    final TabInfo tabInfo = new TabInfo(key, title, rating.getValue());
                    tabs.add(tabInfo);
                }
            }
        }
    }

    public final void trackScreen() {
        // Screen tracking here goes through the static TrackingManager instance rather than an
        // injected field.
        TrackingManager.getInstance().trackScreen("Hotel Detail Ratings", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on each resume, so coming back to the screen is tracked again.
        trackScreen();
    }

    @Override
    public void onError(final long ticket, @NonNull final OneTimeEvent<HRSException> exceptionEvent) {
        // Shows the error and the empty view for the failed request.
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        // The exception is passed on under the SEARCH_MASK request area, after the views have
        // switched to the empty state.
        exceptionVisualizer.showException(this, HRSExceptionVisualizer.RequestArea.SEARCH_MASK,
                exceptionEvent.getData());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The ticket is saved whenever it is not negative, including 0, which onCreate then reads
        // back as "no request made".
        if (ratingRequestTicket >= 0) {
            outState.putLong(STATE_RATING_REQUEST_KEY, ratingRequestTicket);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState, final PersistableBundle outPersistentState) {
        // Same storage of the ticket as the one-argument form, for the overload used with
        // persistable activities.
        super.onSaveInstanceState(outState, outPersistentState);
        if (ratingRequestTicket >= 0) {
            outState.putLong(STATE_RATING_REQUEST_KEY, ratingRequestTicket);
        }
    }
}
