/*
 * Shows a hotel's pictures and videos as a grid of square cells laid out by GreedoLayoutManager.
 * onCreate injects dependencies, postpones the window enter transition and builds the grid with
 * spacing. It then starts a loader keyed by the hotel key from the launching intent, and
 * onLoadFinished fills the adapter, sets a count title and resumes the transition. A tapped
 * picture opens ImageViewerActivity with a shared element transition after ANIMATION_DELAY; a
 * tapped video goes to any app that handles ACTION_VIEW. When the viewer returns,
 * onActivityReenter reads the last shown position, and the exit shared element callback maps the
 * transition to that cell.
 */
package com.garnolor.android.hoteldetail.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.transition.TransitionValues;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.BitmapUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.CenterFitDrawable;
import com.garnolor.android.common.widget.FadeInDrawable;
import com.garnolor.android.hoteldetail.media.greedolayout.GreedoLayoutManager;
import com.garnolor.android.hoteldetail.media.greedolayout.RowSizeCalculator;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaGalleryActivity extends HrsBaseFragmentActivity implements LoaderManager.LoaderCallbacks<List<HotelMedia>> {

    /**
     * Intent extra key read in onCreate; the loader's args bundle uses its own key, argHotelKey.
     */
    private static final String LOCAL_INTENT_ARG_HOTEL_KEY = "hotelKey";
    private static final String LOCAL_LOADER_ARG_HOTEL_KEY = "argHotelKey";
    private static final int LOADER_ID = 2;
    private static final int ANIMATION_DELAY = 150; // ms
    /**
     * Adapter position that the exit shared element callback maps to, where -1 keeps the
     * framework's own mapping. It is 0 until first set, becomes -1 when a picture is tapped, and
     * takes the viewer's reported position on reenter.
     */
    private int shownPosition;

    private RecyclerView recyclerView;
    private HotelMediaAdapter adapter;
    private String hotelKey;

    /**
     * Set by MediaGalleryInjector through inject() at the top of onCreate, before the loader that
     * needs it is created.
     */
    HotelMediaManager mediaManager;

    /**
     * makeBarsTransparent lets content draw under the system bars, so the toolbar is pushed down
     * by the status bar height. The grid gets bottom padding equal to the navigation bar height
     * when a navigation bar is configured. That same height, or 0 if the platform resource is
     * missing, becomes the height of the decoration's black bottom band.
     */
    private void setupInsets(Toolbar toolbar) {
        final Resources resources = getResources();

        // getIdentifier returns 0 when the platform resource does not exist, which leaves the
        // height at 0.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        ((CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = statusBarHeight;

        resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        if (resId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resId);
        }
        if (hasNavigationBar(getResources())) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), navigationBarHeight);
        }

        final int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        // The band height is passed whether or not a navigation bar is shown, so with no bar the
        // grid gets no extra padding but the band can still be painted.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, navigationBarHeight));
    }

    private boolean hasNavigationBar(Resources resources) {
        int resId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // False both when the platform flag is missing and when it is set to false.
        return resId > 0 && resources.getBoolean(resId);
    }

    private Toolbar setupToolbar4() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
        final CollapsingToolbarLayout layout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The collapsing layout's own title is turned off so that the action bar title set in
        // updateTitle is the one shown.
        layout.setTitleEnabled(false);
        setSupportActionBar(toolbar);
        return toolbar;
    }

    @Override
    public void onLoadFinished(Loader<List<HotelMedia>> loader, List<HotelMedia> data) {
        // A null result leaves the grid empty and does not resume the enter transition. A failed
        // load arrives as an empty list instead, which shows a count of 0.
        if (data == null) return;
        this.adapter.setMedia(data);
        updateTitle(data);
        ActivityCompat.startPostponedEnterTransition(this);
    }

    @Override
    public void onLoaderReset(Loader<List<HotelMedia>> loader) {
    }

    private void setupSharedElementCallback() {
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // With -1, the names and views chosen by the framework are left as they are.
                if (shownPosition != -1) {
                    // View holder of the last shown item
                    RecyclerView.ViewHolder selectedVH = recyclerView.findViewHolderForAdapterPosition(shownPosition);
                    if (selectedVH != null) {
                        //Map the first shared element name to the child Image View.
                        sharedElements.clear();
                        names.clear();
                        // The name matches the one onBindViewHolder gives each cell, heroView plus
                        // its position, for example heroView7 for position 7.
                        names.add("heroView" + shownPosition);
                        sharedElements.put(ViewCompat.getTransitionName(selectedVH.itemView),
                                selectedVH.itemView);
                    } else {
                        //target item not inflated let's create a fake shared element:
                        sharedElements.clear();
                        names.clear();
                        names.add("heroView" + shownPosition);
                        // When the cell is off screen and has no holder, a view from the layout
                        // stands in under the same name so the return transition still has a
                        // target.
                        final View fakeView = findViewById(R.id.fake_id);
                        sharedElements.put("heroView" + shownPosition, fakeView);
                    }
                }
            }
        });
    }

    private void setupEnterTransition() {
        // Content slides in from the bottom; the app bar's start values are not captured, so it is
        // left out of the slide.
        final Slide transition = new Slide(Gravity.BOTTOM) {
            @Override
            public void captureStartValues(TransitionValues transitionValues) {
                //Don't apply slide on Appbar layout.
                if (!(transitionValues.view instanceof AppBarLayout)) {
                    super.captureStartValues(transitionValues);
                }
            }
        };
        transition.addListener(new android.transition.Transition.TransitionListener() {
            @Override
            public void onTransitionStart(android.transition.Transition transition) {
                //Hide toolbar while the transition runs.
                MediaGalleryActivity.this.findViewById(R.id.hrs_toolbar).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTransitionEnd(android.transition.Transition transition) {
                MediaGalleryActivity.this.findViewById(R.id.hrs_toolbar).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTransitionCancel(android.transition.Transition transition) {

            }

            @Override
            public void onTransitionPause(android.transition.Transition transition) {

            }

            @Override
            public void onTransitionResume(android.transition.Transition transition) {

            }
        });
        // The system bar backgrounds are excluded so they do not slide with the content.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setEnterTransition(transition);
    }

    /**
     * Makes both system bars translucent with transparent colours so the layout draws behind them;
     * setupInsets makes room for that.
     */
    private void makeBarsTransparent() {
        final Window window = this.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
        window.setStatusBarColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
    }

    private void updateTitle(List<HotelMedia> data) {
        final ActionBar supportActionBar = getSupportActionBar();
        final int size = data.size();
        // The count is passed twice, once to pick the plural form and once as the format argument:
        // 1 item picks the singular text, and 12 picks the plural text with 12 filled in.
        final String title = getResources().getQuantityString(R.plurals.media_grid_title, size, size);
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(title);
        }
    }

    /**
     * Runs when the viewer finishes back to this activity. The transition is postponed until the
     * grid has laid out, so the cell at shownPosition exists when the shared element callback
     * looks it up.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        // Position of the image last shown in the viewer.
        shownPosition = data.getIntExtra("lastShownPosition", -1);
        if (shownPosition != -1) {
            // Scroll the recyclerview to a known shownPosition. The is useful if the
            // user swipes  through a page in the ImageViewerActivity
            if (this.recyclerView.getLayoutManager().findViewByPosition(shownPosition) == null) {
                try {
                    this.recyclerView.scrollToPosition(shownPosition);
                } catch (RuntimeException e) {
                    // Scrolling may fail while the view hierarchy is not ready yet; ignored.
                }
            }
            ActivityCompat.postponeEnterTransition(MediaGalleryActivity.this);
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is removed first so it runs for a single frame; requestLayout
                    // and resuming the transition then happen once.
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    recyclerView.requestLayout();
                    ActivityCompat.startPostponedEnterTransition(MediaGalleryActivity.this);
                    return true;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that mediaManager is in place before initLoader below needs it.
        inject(ModuleDependencyRoot.getInstance());

        super.onCreate(savedInstanceState);
        // Postponed only on a fresh start; onLoadFinished resumes it once the grid has data.
        if (savedInstanceState == null) {
            ActivityCompat.postponeEnterTransition(this);
        }
        setupEnterTransition();
        makeBarsTransparent();

        setContentView(R.layout.new_hotel_details_gallery_activity);
        final Toolbar toolbar = setupToolbar4();

        this.recyclerView = (RecyclerView) this.findViewById(R.id.media_recycler);
        this.adapter = new HotelMediaAdapter(this);
        // The adapter doubles as the layout manager's aspect ratio provider, so it must exist
        // before the layout manager is built.
        final GreedoLayoutManager layoutManager = new GreedoLayoutManager(this.adapter);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);
        layoutManager.setSpanSize(getResources().getDimensionPixelSize(R.dimen.media_grid_row_height));
        // setupInsets needs recyclerView assigned, so it runs after the grid is built.
        setupInsets(toolbar);
        setupSharedElementCallback();

        Bundle bundle;
        this.hotelKey = this.getIntent().getStringExtra(LOCAL_INTENT_ARG_HOTEL_KEY);
        bundle = new Bundle();
        bundle.putString(LOCAL_LOADER_ARG_HOTEL_KEY, this.hotelKey);
        // The hotel key reaches onCreateLoader in the args bundle. If a loader with this id
        // already exists, it is reused instead of a new one being created.
        this.getSupportLoaderManager().initLoader(LOADER_ID, bundle, this);
    }

    @Override
    public Loader<List<HotelMedia>> onCreateLoader(int id, Bundle args) {
        // Reads the args bundle, not the hotelKey field; a missing key gives null.
        return HotelMediaLoader.LoaderFactory.create(this, args.getString(LOCAL_LOADER_ARG_HOTEL_KEY, null), this.mediaManager);
    }

    /**
     * Drops the bitmaps that onImageClick put into BitmapUtils' cache.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clear the bitmap cache.
        BitmapUtils.clearCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes with the reverse transition instead of the default navigation.
        if (item.getItemId() == android.R.id.home) {
            // respond to menu item selection
            ActivityCompat.finishAfterTransition(this);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingManager.getInstance().trackScreen("Hotel Detail Pictures", this);
    }

    /**
     * Binds HotelMedia items to image cells and reports every cell as square to the layout
     * manager.
     */
    private class HotelMediaAdapter extends RecyclerView.Adapter<HotelMediaAdapter.MediaViewHolder> implements RowSizeCalculator.AspectRatioProvider {
        private final Activity activity;
        private final List<HotelMedia> media;
        private final CenterFitDrawable placeholder;
        /**
         * Set while a delayed viewer launch is pending, so further taps within ANIMATION_DELAY do
         * not queue a second launch.
         */
        private boolean clickPending = false;

        HotelMediaAdapter(Activity activity) {
            this.activity = activity;
            this.media = new ArrayList<>();
            this.placeholder = new CenterFitDrawable(VectorDrawableCompat.create(getResources(), R.drawable.placeholder_image, null));
        }

        @Override
        public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemLayout = LayoutInflater.from(this.activity).inflate(R.layout.media_recycler_item, parent, false);
            return new MediaViewHolder(itemLayout);
        }

        /**
         * Copies into the adapter's own list, so later changes to data do not reach the grid.
         */
        void setMedia(List<HotelMedia> data) {
            this.media.clear();
            this.media.addAll(data);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return media.size();
        }

        @Override
        public void onBindViewHolder(MediaViewHolder holder, final int position) {
            final HotelMedia hotelMedia = media.get(position);

            ImageLoader.newRequestBuilder()
                    .with(activity.getApplicationContext())
                    .url(hotelMedia.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .target(holder.imageView)
                    .mediaType(hotelMedia.getType())
                    .placeholder(placeholder)
                    .load();
            final View view = holder.imageView;
            ViewCompat.setTransitionName(view, "heroView" + position);
            // Type 1 cells open the image viewer; every other type is played as a video.
            if (hotelMedia.getType() == 1) {
                holder.imageView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onImageClick(holder, hotelMedia, view, position, v)));
            } else {
                holder.imageView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(view1 -> playVideo(hotelMedia, view1)));
            }
            if (DeviceUtil.isUiAutomationRunning()) {
                // Provide a content description for UIAutomation tests
                if (hotelMedia.getType() == 1) {
                    holder.imageView.setContentDescription("image|" + position + "|" + hotelMedia.getUrl());
                } else if (hotelMedia.getType() == 2) {
                    holder.imageView.setContentDescription("video|" + position + "|" + hotelMedia.getUrl());
                }
            }
        }

        @Override
        public double getAspectRatio(int position) {
            // Every cell reports 1.0, width equal to height, whatever the real size of the media.
            return 1.0d;
        }

        private void onImageClick(MediaViewHolder holder, HotelMedia hotelMedia, View view, int position, View v) {
            // Register the loaded bitmap in the cache for the image viewer.
            if (holder.imageView.getDrawable() instanceof FadeInDrawable) {
                FadeInDrawable imageDrawable = (FadeInDrawable) holder.imageView.getDrawable();
                BitmapUtils.cacheBitmap(hotelMedia.getUrl(), imageDrawable.getBitmap());
            }

            // Reset to -1 so the exit callback leaves the framework's mapping of the tapped cell
            // unchanged while the viewer opens.
            shownPosition = -1;
            final ActivityOptionsCompat shared = ActivityOptionsCompat.makeSceneTransitionAnimation(MediaGalleryActivity.this, view, ViewCompat.getTransitionName(view));
            final Intent intent = new ImageViewerActivity.IntentBuilder().setHotelKey(hotelKey).setPosition(position).createIntent(activity);
            // Only the first tap in the delay window schedules a launch; the intent and options
            // from later taps are dropped.
            if (!clickPending) {
                clickPending = true;
                new Handler().postDelayed(() -> startDelayedActivity(intent, shared), ANIMATION_DELAY);
            }
        }

        private void startDelayedActivity(Intent intent, ActivityOptionsCompat shared) {
            clickPending = false;
            // Starts the viewer with request code 1; its return is handled in onActivityReenter.
            HotelUtils.startActivityForResultWithTransition(MediaGalleryActivity.this, intent, 1, shared);
        }

        private void playVideo(HotelMedia hotelMedia, View view1) {
            final Intent intentVideo = new Intent(android.content.Intent.ACTION_VIEW);
            // The HD URL is preferred, and the SD URL is used only when HD is null.
            final String video = hotelMedia.getUrlHD() != null ? hotelMedia.getUrlHD() : hotelMedia.getUrlSD();
            intentVideo.setDataAndType(Uri.parse(video), "video/*");
            // NEW_TASK is set so the player opens in its own task.
            intentVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intentVideo);
            } catch (android.content.ActivityNotFoundException e) {
                // No app available to play the video.
            }
        }

        class MediaViewHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;

            MediaViewHolder(View itemView) {
                super(itemView);
                // The item layout's root must be an ImageView; any other root makes this cast
                // throw.
                this.imageView = (ImageView) itemView;
            }
        }
    }

    public static class IntentBuilder {
        private String hotelKey;

        /**
         * hotelKey is null in the intent if setHotelKey was never called.
         */
        public Intent createIntent(Context context) {
            final Intent intent = new Intent(context, MediaGalleryActivity.class);
            intent.putExtra(LOCAL_INTENT_ARG_HOTEL_KEY, this.hotelKey);
            return intent;
        }

        public IntentBuilder setHotelKey(String hotelKey) {
            this.hotelKey = hotelKey;
            return this;
        }
    }
}
