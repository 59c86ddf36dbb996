/*
 * Builds a teaser view that shows one of three layouts chosen from a TeaserData: a login prompt
 * with a rotating text when logged out, the current booking card, or the latest favorite hotel.
 * Construction runs initView, which injects fields, creates the text counter and picks the layout;
 * the matching bind method then fills that layout and records which image slot applies. When the
 * view is attached to a window, loadImage uses the recorded slot to fetch the hotel image with
 * Glide. Clicks go to listeners set by the caller and are ignored while none is set.
 */
package com.garnolor.android.hrsdeals.teaser;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.myhrs.myreservations.ReservationActions;
import com.garnolor.android.myhrs.myreservations.ReservationItemBinder;
import com.garnolor.android.myhrs.myreservations.ReservationViewHolder;
import com.garnolor.enterprise.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyHrsTeaserView extends FrameLayout {

    public TeaserData teaserData;
    public ReservationActions reservationCardFactory;
    public ReservationItemBinder reservationsManager;
    public TeaserTextCounter textCounter;
    /**
     * Chooses the image slot that loadImage reads: TEASER_INDEX_NONE (-1) until bindLatestFavorite
     * sets it to TEASER_INDEX_FAVORITE (1).
     */
    public int teaserIndex;
    /**
     * Image urls indexed by teaserIndex; the array has two slots, so 1 is the highest valid index.
     */
    public final String[] imageUrls = new String[2];
    public ImageView hotelImage;

    public OnMyHrsLoginClickListener loginClickListener;
    public OnFavoriteClickListener favoriteClickListener;

    /**
     * Only this constructor sets teaserData and reservationCardFactory, and it must do so before
     * initView, because initView returns early when teaserData is null.
     */
    public MyHrsTeaserView(Context context, TeaserData teaserData, ReservationActions reservationCardFactory) {
        super(context);
        this.teaserData = teaserData;
        this.reservationCardFactory = reservationCardFactory;
        initView();
    }

    /**
     * Leaves teaserData null, so initView only injects fields and creates the counter, and no
     * layout is inflated.
     */
    public MyHrsTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyHrsTeaserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Field injection through the dependency root
        AndroidInjection.injectView(this, ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance());
        // Created before the null check so bindTeaserText can read the stored index.
        textCounter = new TeaserTextCounter(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Reset to none before branching; only the favorite branch changes it, so the other
        // layouts load no image.
        teaserIndex = TEASER_INDEX_NONE;
        if (teaserData == null) {
            return;
        }

        // The branch order sets the priority: a logged-out user always gets the login teaser, and
        // a logged-in user gets the current booking ahead of the favorite; when both are null
        // nothing is inflated.
        if (!teaserData.isLoggedIn()) {
            // Login my HRS teaser is shown
            inflater.inflate(R.layout.view_myhrs_teaser, this);
            bindTeaserText();
        } else if (teaserData.getCurrentBooking() != null) {
            // Current booking is shown
            inflater.inflate(R.layout.view_myhrs_teaser_current_booking, this);
            BasicReservation currentBooking = teaserData.getCurrentBooking();
            bindCurrentBooking(currentBooking);
        } else if (teaserData.getLatestFavorite() != null) {
            // Latest favorite is shown
            inflater.inflate(R.layout.view_myhrs_teaser_latest_favorite, this);
            FavoriteReservation latestFavorite = teaserData.getLatestFavorite();
            bindLatestFavorite(latestFavorite);
        }
    }

    public final void bindCurrentBooking(BasicReservation currentBooking) {
        // A null booking leaves the inflated layout unfilled.
        if (currentBooking != null) {
            Date dateTo = HotelUtils.parseDate(currentBooking.getDateTo());

            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());

            TextView dateDay = findViewById(R.id.teaser_date_day);
            dateDay.setText(dayFormat.format(dateTo));

            TextView dateMonth = findViewById(R.id.teaser_date_month);
            // MMM gives the locale's short month name, with dots removed and the result trimmed,
            // so an abbreviation such as "Jan." shows as "Jan".
            dateMonth.setText(monthFormat.format(dateTo).replace(".", "").trim());

            // Wraps the embedded reservation card in a ReservationViewHolder so the injected
            // binder can fill it, using the actions passed to the constructor.
            ReservationViewHolder holder = new ReservationViewHolder(findViewById(R.id.teaser_reservation_card));
            reservationsManager.bindReservation(holder, currentBooking, reservationCardFactory);
        }
    }

    public final void bindLatestFavorite(FavoriteReservation latestFavorite) {
        hotelImage = findViewById(R.id.teaser_hotel_image);
        // The placeholder stays until loadImage runs after the view is attached.
        hotelImage.setImageResource(R.drawable.placeholder_image);

        // Store image url for this teaser index in instance variable.
        teaserIndex = TEASER_INDEX_FAVORITE;
        String imagePath = latestFavorite.getImageUrl();
        imageUrls[teaserIndex] = imagePath;

        CategoryView category = findViewById(R.id.teaser_category_view);
        category.setCategory(latestFavorite.getCategory());
        category.setType(2);

        TextView hotelName = findViewById(R.id.teaser_hotel_name);
        hotelName.setText(latestFavorite.getHotelName());

        String locationText = "" + latestFavorite.getPrimaryLocation();
        // The secondary location is appended only when non-empty, so "Berlin" with "Mitte" shows
        // "Berlin - Mitte", and "Berlin" alone shows "Berlin".
        if (!TextUtils.isEmpty(latestFavorite.getSecondaryLocation())) {
            locationText += " - " + latestFavorite.getSecondaryLocation();
        }
        TextView locationTextView = findViewById(R.id.teaser_location_text);
        locationTextView.setText(locationText);

        // The listener captures this favorite, which onFavoriteCardClick hands to the favorite
        // listener.
        findViewById(R.id.teaser_favorite_card).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onFavoriteCardClick(latestFavorite, v)));
    }

    private void onFavoriteCardClick(FavoriteReservation latestFavorite, View v) {
        if (favoriteClickListener != null) {
            favoriteClickListener.onFavoriteToggled(latestFavorite);
        }
    }

    public final void bindTeaserText() {
        TextView teaserText = findViewById(R.id.myhrs_teaser_content);
        String text = "";

        // A stored index past the end wraps to the first text and saves 0: with three texts and a
        // stored index of 3, texts[0] is shown and the counter resets. Null or empty texts leave
        // the view blank.
        int currentIndex = textCounter.getTextIndex();
        String[] teaserTexts = teaserData.getTeaserTexts();
        if (teaserTexts != null && teaserTexts.length > 0) {
            if (currentIndex < teaserTexts.length) {
                text = teaserTexts[currentIndex];
            } else {
                text = teaserTexts[0];
                textCounter.resetTextIndex();
            }
        }

        teaserText.setText(text);

        findViewById(R.id.teaser_login_button).setOnClickListener(SingleClickListenerKt.toSingleClickListener(this::onLoginClick));
    }

    private void onLoginClick(View view) {
        if (loginClickListener != null) {
            loginClickListener.onLoginRequested();
        }
    }

    public final void loadImage() {
        // Pick the image url for the shown teaser
        String imageUrl;
        switch (teaserIndex) {
            case 0:
                imageUrl = imageUrls[0];
                break;
            case TEASER_INDEX_FAVORITE:
                imageUrl = imageUrls[TEASER_INDEX_FAVORITE];
                break;
            default:
                // TEASER_INDEX_NONE and any other value give an empty url, so Glide is not called.
                imageUrl = "";
        }

        // hotelImage is set only by bindLatestFavorite, so the login and booking layouts skip
        // loading even if a url were present.
        if (!CommonUtils.isEmptyText(imageUrl) && hotelImage != null) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(hotelImage);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadImage();
    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
    }

    public void setOnMyHrsLoginClickListener(OnMyHrsLoginClickListener listener) {
        this.loginClickListener = listener;
    }

    public interface OnMyHrsLoginClickListener {
        void onLoginRequested();
    }

    public interface OnFavoriteClickListener {
        void onFavoriteToggled(FavoriteReservation favoriteReservation);
    }

    // TeaserTextCounter remembers the index of the teaser text to show in preferences.
    public static class TeaserTextCounter {

        /**
         * In-memory copy of the persisted index, read once at construction; each MyHrsTeaserView
         * makes its own counter, so every teaser reads the stored value when it is built.
         */
        public int textIndex;
        public final PreferencesHelper prefs;

        public TeaserTextCounter(Context context) {
            // Holds the application context rather than the view's context.
            prefs = new PreferencesHelper(context.getApplicationContext(), "stage_teaser_prefs");
            textIndex = prefs.getInt(KEY_TEASER_TEXT, 0);
        }

        public int getTextIndex() {
            return textIndex;
        }

        public void incrementTextIndex() {
            // The pre-increment updates memory first and then saves the new value, so 2 becomes 3
            // both in the field and in preferences.
            prefs.putInt(KEY_TEASER_TEXT, ++textIndex);
        }

        public void resetTextIndex() {
            textIndex = 0;
            prefs.putInt(KEY_TEASER_TEXT, textIndex);
        }
    }

    private static final String KEY_TEASER_TEXT = "key_teaser_text";
    private static final int TEASER_INDEX_NONE = -1;
    private static final int TEASER_INDEX_FAVORITE = 1;

}
