/*
 * Shows a hotel's media in a full-screen swipeable pager over a blurred background image, opened
 * with a postponed shared-element transition and returning the last viewed page as its result.
 * onCreate postpones the enter transition, wires the pager, toolbar and shared-element callback,
 * then asks a loader for the media list keyed by the hotel key from the launch intent.
 * onLoadFinished installs a MediaPagerAdapter that starts on the launch position and treats that
 * page as the hero. The transition starts once countDownExit has been called twice (first pager
 * pre-draw, and hero image shown or failed, in either order) or 450 ms after the first call,
 * whichever comes first. Scrolling drives the background image and the title, and back and up both
 * finish with the current page as the result.
 */
package com.garnolor.android.hoteldetail.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.DependencyRoot;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.soapcore.helpers.HotelPictureHelper;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.BitmapUtils;
import com.garnolor.android.common.util.DeviceUtil;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.BlurringFadingImageView;
import com.garnolor.android.common.widget.CenterFitDrawable;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the callback for its own media loader; its public fields are shared with the inner
 * adapter and the listeners created in onCreate and setupAdapter.
 */
public class ImageViewerActivity extends HrsBaseFragmentActivity implements LoaderManager.LoaderCallbacks<List<HotelMedia>> {

	public static final String TAG = ImageViewerActivity.class.getSimpleName();

	/**
	 * Fixed id passed to initLoader, so the LoaderManager reuses an existing loader with this id
	 * instead of creating a new one.
	 */
	private static final int LOADER_MEDIA_ID = 5;

	/**
	 * Bundle key that carries the hotel key from onCreate into onCreateLoader.
	 */
	private static final String ARG_HOTEL_KEY = "argHotelKey";

	public CustomWarningReporter customWarningTracker;

	public HotelMediaManager mediaManager;

	/**
	 * Ready signals still needed before the postponed enter transition starts: one from the
	 * pager's first pre-draw and one from the hero page's image. Once it reaches zero it stays
	 * there, so later signals are ignored.
	 */
	public int pendingExitCount = 2;

	public final Handler handler = new Handler();

	/**
	 * Fallback count-down posted by countDownExit; it is skipped while finishing so a closing
	 * activity does not start its enter transition.
	 */
	public final Runnable delayedExit = () -> {
		if (!isFinishing()) {
			countDownExit();
		}
	};

	public BlurringFadingImageView backgroundImage;

	public ViewPager imagePager;

	/**
	 * Starts empty so updateTitle can run before the loader delivers; it is replaced by the loaded
	 * list.
	 */
	public List<HotelMedia> mediaList = new ArrayList<>();

	/**
	 * Page to open on, taken from the launch intent; it also becomes the adapter's hero position.
	 */
	public int currentPosition;

	/**
	 * Trace: the pre-draw call takes the count from 2 to 1 and posts delayedExit for 450 ms. If
	 * the hero image arrives first, its call takes 1 to 0, removes the pending fallback and starts
	 * the transition. Otherwise delayedExit makes that 1 to 0 call itself. Calls at 0 do nothing,
	 * so the transition cannot be started twice.
	 */
	public final void countDownExit() {
		if (pendingExitCount > 0) {
			pendingExitCount--;
			if (pendingExitCount == 0) {
				// Drop the delayed task, effectively run now:
				handler.removeCallbacks(delayedExit);
				androidx.core.app.ActivityCompat.startPostponedEnterTransition(this);
			} else {
				// Schedule a delayed fallback count-down:
				handler.postDelayed(delayedExit, 450);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		inject2(((DependencyRoot.Provider) null).getInstance());
		// The moment we set ourselves up correctly, this is going to render behind the status-bar.
		// Thus we want to match the color of our background image now, before we finish setup.
		getWindow().getDecorView().setBackgroundColor(Color.BLACK);

		// Postponed before the content is set, so the shared-element transition waits until
		// countDownExit releases it.
		androidx.core.app.ActivityCompat.postponeEnterTransition(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_hotel_details_image_view_activity);
		backgroundImage = (BlurringFadingImageView) findViewById(R.id.background_image);

		makeBarsTransparent();

		// Falls back to page 0 when the intent has no "position" extra.
		currentPosition = getIntent().getIntExtra("position", 0);

		final Toolbar toolbar = (Toolbar) findViewById(R.id.hrs_toolbar);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		imagePager = (ViewPager) findViewById(R.id.image_pager);
		// Installed before any adapter exists; setupAdapter replaces it once the media has loaded.
		imagePager.addOnPageChangeListener(new PageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Inform the background to show the currently engaged Media:
				backgroundImage.setCurrent(position);
				backgroundImage.setTransition(positionOffset);

				updateTitle(position);

				final PagerAdapter adapter = imagePager.getAdapter();
				if (adapter != null && adapter instanceof MediaPagerAdapter) {
					// Only non-hero pages put their bitmaps in the adapter cache, so this is null
					// for the hero and for pages still loading, and the prefetch is then skipped.
					final Bitmap bitmap = ((MediaPagerAdapter) adapter).getBitmap(position);
					if (bitmap != null) {
						backgroundImage.prefetch(position, bitmap);
					}
				} else {
					String message = "Creating Unknown page adapter: " + (adapter != null ? adapter.getClass().getSimpleName() : "null");
					Logger.logWarning(TAG, message);
					ImageViewerActivity.this.customWarningTracker.sendShortWarning("ImageViewerActivity wrong adapter", message, Subsystem.Content);
				}
			}
		});

		// We set up the list of Elements to transition first.
		// That way we are likely to have a valid one ready upon (re-)entry.
		setEnterSharedElementCallback(new SharedElementCallback() {
			// Registered before the data arrives. It maps the page currently shown rather than the
			// launch page, so the return animation targets the image the user ended on. If that
			// page's view cannot be found, the mapping passed in is left unchanged.
			@Override
			public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
				// Locate the view for the current position.
				final int currentPosition = imagePager.getCurrentItem();
				final View selectedView = imagePager.findViewWithTag("heroView" + currentPosition);
				if (selectedView != null) {
					// Clear out any previous transition names
					names.clear();
					sharedElements.clear();

					// Map the first shared element name to the child ImageView.
					names.add("heroView" + currentPosition);
					sharedElements.put(ViewCompat.getTransitionName(selectedView), selectedView);
				}
			}
		});

		// One-shot listener that removes itself on the first call and supplies one of the two
		// ready signals; returning true lets that frame draw.
		imagePager.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						imagePager.getViewTreeObserver().removeOnPreDrawListener(this);
						countDownExit();
						return true;
					}
				});

		final Bundle loaderArgs = new Bundle();
		// If the launch intent has no "hotelKey" extra, the loader is created with a null key.
		loaderArgs.putString(ARG_HOTEL_KEY, getIntent().getStringExtra("hotelKey"));
		// Launch the Loader.
		getSupportLoaderManager().initLoader(
				LOADER_MEDIA_ID,
				loaderArgs,
				this
		);
	}

	/**
	 * Makes the status and navigation bars translucent and transparent so the layout draws behind
	 * them; the black decor background set in onCreate shows through there.
	 */
	public final void makeBarsTransparent() {
		final Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
		window.setStatusBarColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
	}

	@Override
	public Loader<List<HotelMedia>> onCreateLoader(int id, Bundle args) {
		final String hotelKey = args.getString(ARG_HOTEL_KEY, null);
		// The loader is built from this activity, the hotel key and the injected mediaManager.
		return HotelMediaLoader.LoaderFactory.create(this, hotelKey, mediaManager);
	}

	@Override
	public void onLoadFinished(Loader<List<HotelMedia>> loader, List<HotelMedia> mediaList) {
		// The field is assigned before updateTitle so the title counts the loaded list; for
		// example, position 2 of 7 items gives the format arguments 3 and 7.
		this.mediaList = mediaList;
		setupAdapter(mediaList);
		updateTitle(currentPosition);
	}

	@Override
	public void onLoaderReset(Loader<List<HotelMedia>> loader) {
		// Do nothing
	}

	/**
	 * Order matters: set the adapter, move to the launch page, tell the background the same page.
	 * Then clearOnPageChangeListeners drops the onCreate listener (and any from an earlier
	 * delivery) before the replacement is added, so only one listener runs.
	 */
	public final void setupAdapter(List<HotelMedia> mediaList) {
		final MediaPagerAdapter adapter = new MediaPagerAdapter(this, mediaList, currentPosition);
		imagePager.setAdapter(adapter);
		imagePager.setCurrentItem(currentPosition);
		backgroundImage.setCurrent(currentPosition);
		imagePager.clearOnPageChangeListeners();
		imagePager.addOnPageChangeListener(new PageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				backgroundImage.setCurrent(position);
				backgroundImage.setTransition(positionOffset);
				
				updateTitle(position);

				final PagerAdapter adapter = imagePager.getAdapter();
				if (adapter != null && adapter instanceof MediaPagerAdapter) {
					final Bitmap bitmap = ((MediaPagerAdapter) adapter).getBitmap(position);
					if (bitmap != null) {
						backgroundImage.prefetch(position, bitmap);
					}
				} else {
					String message = "Updating Unknown page adapter: " + (adapter != null ? adapter.getClass().getSimpleName() : "null");
					Logger.logWarning(TAG, message);
					ImageViewerActivity.this.customWarningTracker.sendShortWarning("ImageViewerActivity wrong adapter", message, Subsystem.Content);
				}
			}
		});
	}

	public final void updateTitle(int position) {
		final ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			// Formats a 1-based position and the total count; before loading the total is 0.
			actionBar.setTitle(getString(R.string.media_detail_title, position + 1, mediaList.size()));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				// Up and back both go through finishWithPosition, so the caller always receives
				// the current page.
				finishWithPosition(imagePager.getCurrentItem());
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		finishWithPosition(imagePager.getCurrentItem());
	}

	/**
	 * Returns the page as "lastShownPosition" with RESULT_OK. finishAfterTransition plays the
	 * return shared-element transition, whose mapping comes from the callback set in onCreate.
	 */
	public final void finishWithPosition(int position) {
		final Intent data = new Intent();
		data.putExtra("lastShownPosition", position);
		setResult(RESULT_OK, data);
		androidx.core.app.ActivityCompat.finishAfterTransition(this);
	}

	/**
	 * Inner class so image loads can reach backgroundImage and countDownExit. Each page is a view
	 * inflated for its position. bitmapCache holds the bitmaps of instantiated non-hero pages,
	 * keyed by position.
	 */
	public class MediaPagerAdapter extends PagerAdapter {

		public final List<HotelMedia> mediaList;

		public final Activity activity;

		public final LayoutInflater inflater;

		public final CenterFitDrawable placeholder;

		/**
		 * Launch position; only this page loads with priority and supplies a ready signal.
		 */
		public final int heroPosition;

		public final SparseArray<Bitmap> bitmapCache = new SparseArray<>();

		public MediaPagerAdapter(Activity activity, List<HotelMedia> mediaList, int heroPosition) {
			this.activity = activity;
			this.mediaList = mediaList;
			this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.heroPosition = heroPosition;
			this.placeholder = new CenterFitDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder_image));
		}

		@Override
		public int getCount() {
			return mediaList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			final View view = inflater.inflate(R.layout.image_view_pager_item, container, false);
			final HotelMedia media = mediaList.get(position);
			final ImageView imageView = (ImageView) view.findViewById(R.id.image);

			// For the hero, a cached bitmap is used synchronously if one exists. The count-down is
			// posted rather than called directly, so it runs after this page has been added to the
			// pager.
			if (position == heroPosition) {
				// This requires priority - attempt getting cached result first.
				final Bitmap cached = BitmapUtils.getCachedBitmap(media.getUrl());
				if (cached != null) {
					imageView.setImageBitmap(cached);
					backgroundImage.prefetch(position, cached);
					view.post(ImageViewerActivity.this::countDownExit);
				} else {
					// Since we are not getting a precached response chances are high we'll have to load the image now.
					Glide.with(activity).asBitmap().load(media.getUrl())
					 .diskCacheStrategy(DiskCacheStrategy.ALL)
					 .dontAnimate()
					 .listener(new RequestListener<Bitmap>() {
						 @Override
						 public boolean onLoadFailed(GlideException e,
													 Object model,
													 Target<Bitmap> target,
													 boolean isFirstResource) {
							 // Failure still counts down so a failed hero image cannot hold the
							 // transition. Returning false lets Glide pass the failure on to the
							 // target.
							 countDownExit();
							 return false; // Returning false triggers default error handling.
						 }

						 @Override
						 public boolean onResourceReady(Bitmap resource,
														Object model,
														Target<Bitmap> target,
														DataSource dataSource,
														boolean isFirstResource) {
							 return false; // Returning false triggers default ready handling.
						 }
					 })
					 .into(new BitmapImageViewTarget(imageView) {
						 @Override
						 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
							 // Type 2 entries (opened as video by openVideo) get a play icon drawn
							 // centred onto the bitmap before it is shown and prefetched.
							 if (media.getType() == 2) {
								 resource = BitmapUtils.drawCenteredDrawable(ImageViewerActivity.this, resource, R.drawable.ic_play_circle_outline_translucent);
							 }
							 imageView.setImageBitmap(resource);
							 backgroundImage.prefetch(position, resource);
							 // The hero bitmap is not put in bitmapCache, unlike the other pages.
							 imageView.post(ImageViewerActivity.this::countDownExit);
						 }
					 });
				}
			} else {
				// Non-hero pages load through the application context with the placeholder and
				// never count down.
				Glide.with(activity.getApplicationContext())
				 .asBitmap()
				 .load(media.getUrl())
				 .diskCacheStrategy(DiskCacheStrategy.ALL)
				 .placeholder(placeholder)
				 .dontAnimate()
				 .into(new BitmapImageViewTarget(imageView) {
					 @Override
					 public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
						 if (media.getType() == 2) {
							 resource = BitmapUtils.drawCenteredDrawable(ImageViewerActivity.this, resource, R.drawable.ic_play_circle_outline_translucent);
						 }
						 imageView.setImageBitmap(resource);
						 backgroundImage.prefetch(position, resource);
						 // Read back by getBitmap during scrolls and removed again in destroyItem.
						 bitmapCache.put(position, resource);
					 }
				 });
			}

			final TextView description = (TextView) view.findViewById(R.id.description);
			description.setText(HotelPictureHelper.getPictureDescription(media.getLocation(), description.getContext()));

			container.addView(view);

			// All the Views - configure as per our design/expectation:
			ViewCompat.setTransitionName(imageView, "heroView" + position);
			// The tag lets the shared-element callback find this page with findViewWithTag; the
			// transition name set just above is the key it puts in the shared-element map.
			imageView.setTag("heroView" + position);

			// Special handling for Videos:
			if (media.getType() == 2) {
				// The click is wrapped by toSingleClickListener before it reaches openVideo.
				imageView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> openVideo(media, v)));
			}

			// Uiautomator2 content-desc
			if (DeviceUtil.isUiAutomationRunning()) {
				// Content descriptions are set only while UI automation runs, formatted as
				// type|position|url, for example "image|0|" followed by the URL.
				if (media.getType() == 1) {
					imageView.setContentDescription("image|" + position + "|" + media.getUrl());
				} else if (media.getType() == 2) {
					imageView.setContentDescription("video|" + position + "|" + media.getUrl());
				}
			}

			return view;
		}

		/**
		 * Launch an Implicit Intent to showing the entry's Video.
		 */
		private void openVideo(HotelMedia entry, View clickedView) {
			// Sends an implicit ACTION_VIEW with a video MIME type, using the HD URL when present
			// and the SD URL otherwise; FLAG_ACTIVITY_NEW_TASK is set on the intent.
			final Intent i = new Intent(Intent.ACTION_VIEW);
			final String url;
			final String type = "video/*";
			if (entry.getUrlHD() != null) {
				url = entry.getUrlHD();
			} else {
				url = entry.getUrlSD();
			}
			i.setDataAndType(Uri.parse(url), type);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// If no app handles the intent or the launch is refused, the exception is caught and
			// the click has no visible effect.
			try {
				activity.startActivity(i);
			} catch (ActivityNotFoundException acc) {
				// OK no activity that can handle this is installed.
				// We should display a warning message.
			} catch (SecurityException se) {
				// disapproved to handle that url.
				// We should display a warning message.
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// instantiateItem returns the page view itself as its key, so an identity comparison
			// is enough.
			return view == obj; // With ViewPager this is the easiest implementation to return.
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			// Dropping the bitmap keeps the cache limited to pages the ViewPager still holds.
			bitmapCache.remove(position);
		}

		public Bitmap getBitmap(int position) {
			return bitmapCache.get(position);
		}

	}

	/**
	 * No-op defaults so the listeners above only override onPageScrolled.
	 */
	public abstract static class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	}

	/**
	 * Helper for properly building the launch Intent.
	 */
	public static class IntentBuilder {

		public String hotelKey;
		public int position;

		public IntentBuilder setHotelKey(String hotelKey) {
			this.hotelKey = hotelKey;
			return this;
		}

		public IntentBuilder setPosition(int position) {
			this.position = position;
			return this;
		}

		/**
		 * These extra keys match the ones read in onCreate; an unset position sends 0 and an unset
		 * key sends null.
		 */
		public Intent createIntent(Context origin) {
			Intent intent = new Intent(origin, ImageViewerActivity.class);
			intent.putExtra("hotelKey", hotelKey);
			intent.putExtra("position", position);
			return intent;
		}

	}

}
