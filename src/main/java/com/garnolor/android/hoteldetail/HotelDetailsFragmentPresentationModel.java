/*
 * Holds the state behind the hotel details screen and announces each visible change by passing a
 * property-name string to a PropertyListener. Favorites make a round trip: onFavoriteClicked flips
 * the model's flag at once and announces add or remove. handleFavoriteResult later reverts the
 * flag on codes 1 and 2, and updateFavoriteState reconciles favoriteState with the model whenever
 * a new model is set. Transient fields are skipped by Java serialization, so after a restore the
 * model, listeners, preferences and reporter are null until they are set again.
 */
package com.garnolor.android.hoteldetail;

import android.util.Log;

import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.hoteldetail.manager.HotelDetailsHashUtil;
import com.garnolor.enterprise.R;

import java.io.Serializable;

public class HotelDetailsFragmentPresentationModel implements Serializable {
    private static final long serialVersionUID = 7213221473735695458L;
    private boolean availabilityCheckRequired;
    private String bookingButtonTotalPrice;
    private int currentPagePosition;
    private boolean dealMode;
    /**
     * Starts as UNKNOWN. updateFavoriteState moves it to FAVORITE or NOT_FAVORITE, and back to
     * UNKNOWN when the user is logged out.
     */
    private FavoriteState favoriteState = FavoriteState.UNKNOWN;
    private boolean favoriteButtonEnabled;
    public transient HotelDetailsModel hotelDetailsModel;
    private HotelDetailsLoader.LoaderArgumentsModel lastSuccessfulArgs;
    public transient LoginStatusProvider loginStatusProvider;
    public transient PropertyListener propertyChangeListener;
    public transient AppPreferences preferences;
    public transient CustomWarningReporter warningReporter;
    private HotelDetailsLoader.LoaderArgumentsModel requestParameters;
    private boolean isRetryRequest;
    private boolean searchHasChanged;
    public transient ScreenListener screenListener;
    /**
     * -1 means "not yet computed"; computeSearchFingerprint fills it only while it still holds -1.
     */
    private int searchFingerprint = -1;
    private boolean shouldTrackChangedSearchParams;
    /**
     * Enabled by default, unlike the visibility flags, which start false.
     */
    private boolean isBookingButtonEnabled = true;
    private boolean isAvailabilityButtonVisible;
    private boolean isBookingButtonVisible;

    public interface LoginStatusProvider {
        boolean isUserLoggedIn();
    }

    public enum FavoriteState {
        UNKNOWN,
        FAVORITE,
        NOT_FAVORITE
    }

    /**
     * Screen-side callbacks used by getRequestParameters and handleFavoriteResult.
     */
    public interface ScreenListener {
        void finishScreen();

        void onFavoriteStateChanged(String str, boolean z, boolean z2);

        void openReloginDialog(boolean z);
    }

    /**
     * Does nothing while no listener is attached, so changes made before setPropertyChangeListener
     * are not announced.
     */
    public final void notifyPropertyChanged(String str) {
        PropertyListener propertyListener = this.propertyChangeListener;
        if (propertyListener != null) {
            propertyListener.onPropertyChanged(str);
        }
    }

    public void showAvailabilityDialog() {
        notifyPropertyChanged("property_show_availability_dialog");
    }

    public void notifyCreateShortcut() {
        notifyPropertyChanged("property_create_shortcut_button");
    }

    public void showDealAvailabilityCalendar() {
        notifyPropertyChanged("property_show_deal_availability_calendar");
    }

    /**
     * A null provider counts as logged in. The button is disabled before toggling and re-enabled
     * later by updateFavoriteState or handleFavoriteResult; when there is no model, the button
     * stays disabled.
     */
    public void onFavoriteClicked() {
        LoginStatusProvider loginStatusProvider = this.loginStatusProvider;
        if (loginStatusProvider != null && !loginStatusProvider.isUserLoggedIn()) {
            notifyPropertyChanged("property_my_hrs_advantages_for_favorites");
            return;
        }
        setFavoriteButtonEnabled(false);
        if (this.hotelDetailsModel != null) {
            toggleFavorite();
        }
    }

    public void onShareClicked() {
        notifyPropertyChanged("property_share_button");
    }

    /**
     * Requires a non-null model. It flips the flag first and then announces based on the new
     * value, so a hotel that was not a favorite yields "property_add_to_favorites".
     */
    public final void toggleFavorite() {
        HotelDetailsModel hotelDetailsModel = this.hotelDetailsModel;
        hotelDetailsModel.setFavorite(!hotelDetailsModel.isFavorite());
        if (this.hotelDetailsModel.isFavorite()) {
            notifyPropertyChanged("property_add_to_favorites");
        } else {
            notifyPropertyChanged("property_remove_from_favorites");
        }
    }

    public void refreshAllButtons() {
        notifyPropertyChanged("property_availability_button_visibility");
        notifyPropertyChanged("property_deal_availability_button_visibility");
        notifyPropertyChanged("property_booking_button_visibility");
        notifyPropertyChanged("property_booking_button_enabled");
        notifyPropertyChanged("property_favorite_button_ui_state");
        notifyPropertyChanged("property_deal_availability_button_text");
    }

    public final void setAvailabilityButtonVisible(boolean z) {
        this.isAvailabilityButtonVisible = z;
        notifyPropertyChanged("property_availability_button_visibility");
    }

    public void setAvailabilityCheckRequired(boolean z) {
        this.availabilityCheckRequired = z;
    }

    public void setBookingButtonEnabled(boolean z) {
        this.isBookingButtonEnabled = z;
        notifyPropertyChanged("property_booking_button_enabled");
    }

    public final void setBookingButtonVisible(boolean z) {
        this.isBookingButtonVisible = z;
        notifyPropertyChanged("property_booking_button_visibility");
    }

    public void setCurrentPagePosition(int i) {
        this.currentPagePosition = i;
    }

    public void setWarningReporter(CustomWarningReporter customWarningReporter) {
        this.warningReporter = customWarningReporter;
    }

    public void setDealMode(boolean z) {
        this.dealMode = z;
    }

    public final void setFavoriteButtonEnabled(boolean z) {
        this.favoriteButtonEnabled = z;
        notifyPropertyChanged("property_favorite_button_enabled");
    }

    /**
     * Always re-enables the favorite button first. When the user is logged out, it forgets the
     * known state and clears the model's flag. Requires a non-null model.
     */
    public final void updateFavoriteState() {
        setFavoriteButtonEnabled(true);
        LoginStatusProvider loginStatusProvider = this.loginStatusProvider;
        if (loginStatusProvider == null || loginStatusProvider.isUserLoggedIn()) {
            switch (this.favoriteState) {
                // The first call after a reset only records the model's state and shows no
                // message.
                case UNKNOWN:
                    notifyPropertyChanged("property_favorite_button_ui_state");
                    this.favoriteState = this.hotelDetailsModel.isFavorite() ? FavoriteState.FAVORITE : FavoriteState.NOT_FAVORITE;
                    return;
                case FAVORITE:
                case NOT_FAVORITE:
                    // Show a message only when the model's favorite flag no longer matches the known state
                    boolean z = !((this.favoriteState == FavoriteState.FAVORITE && this.hotelDetailsModel.isFavorite()) || (this.favoriteState == FavoriteState.NOT_FAVORITE && !this.hotelDetailsModel.isFavorite()));
                    // Example: favoriteState is FAVORITE while the model now reports false, so z
                    // is true; the state becomes NOT_FAVORITE and "property_favorite_message"
                    // fires. When the values match, both steps are skipped.
                    if (z) {
                        this.favoriteState = this.hotelDetailsModel.isFavorite() ? FavoriteState.FAVORITE : FavoriteState.NOT_FAVORITE;
                        notifyPropertyChanged("property_favorite_message");
                    }
                    notifyPropertyChanged("property_favorite_button_ui_state");
                    return;
                default:
                    return;
            }
        }
        this.favoriteState = FavoriteState.UNKNOWN;
        this.hotelDetailsModel.setFavorite(false);
        notifyPropertyChanged("property_favorite_button_ui_state");
    }

    /**
     * Keeps the two buttons mutually exclusive: true shows booking and hides availability.
     */
    public void setBookingAndAvailabilityVisibility(boolean z) {
        setBookingButtonVisible(z);
        setAvailabilityButtonVisible(!z);
    }

    /**
     * Requires requestParameters to be set, and uses an empty currency when no preferences are
     * set. A computed hash of exactly -1 would look unset and be recomputed on the next call.
     */
    public void computeSearchFingerprint() {
        if (getSearchFingerprint() == -1) {
            setSearchFingerprint(HotelDetailsHashUtil.computeHashWithFlag(this.requestParameters.getHotelKey(), this.requestParameters.getFrom(), this.requestParameters.getTo(), this.requestParameters.getSingleRooms(), this.requestParameters.getDoubleRooms(), this.requestParameters.getChildrenJson(), this.requestParameters.isPrivateSearch(), this.preferences != null ? this.preferences.getCurrency() : ""));
        }
    }

    public void setHotelDetailsModel(HotelDetailsModel hotelDetailsModel) {
        this.hotelDetailsModel = hotelDetailsModel;
        updateFavoriteState();
    }

    public void setLastSuccessfulArgs(HotelDetailsLoader.LoaderArgumentsModel loaderArgumentsModel) {
        this.lastSuccessfulArgs = loaderArgumentsModel;
    }

    public void setLoginStatusProvider(LoginStatusProvider loginStatusProvider) {
        this.loginStatusProvider = loginStatusProvider;
    }

    public void setPropertyChangeListener(PropertyListener propertyListener) {
        this.propertyChangeListener = propertyListener;
    }

    public void setPreferences(AppPreferences appPreferences) {
        this.preferences = appPreferences;
    }

    public void setRequestParameters(HotelDetailsLoader.LoaderArgumentsModel loaderArgumentsModel) {
        this.requestParameters = loaderArgumentsModel;
    }

    public void setRetryRequest(boolean z) {
        this.isRetryRequest = z;
    }

    public void setSearchFingerprint(int i) {
        this.searchFingerprint = i;
    }

    public void setSearchHasChanged(boolean z) {
        this.searchHasChanged = z;
    }

    public void setScreenListener(ScreenListener screenListener) {
        this.screenListener = screenListener;
    }

    public void setShouldTrackChangedSearchParams(boolean z) {
        this.shouldTrackChangedSearchParams = z;
    }

    public HotelDetailsModel getHotelDetailsModel() {
        return this.hotelDetailsModel;
    }

    /**
     * Fixed at three tabs, matching positions 0 to 2 in getTabType.
     */
    public int getTabCount() {
        return 3;
    }

    /**
     * Returns a new LoaderArgumentsModel built from the stored one rather than the stored
     * reference, or null if no load has succeeded yet.
     */
    public HotelDetailsLoader.LoaderArgumentsModel getLastSuccessfulArgs() {
        HotelDetailsLoader.LoaderArgumentsModel loaderArgumentsModel = this.lastSuccessfulArgs;
        return loaderArgumentsModel != null ? new HotelDetailsLoader.LoaderArgumentsModel(loaderArgumentsModel) : null;
    }

    /**
     * Maps the tab type to a title: 0 gives the deal title, 2 information, 3 location, and
     * anything else the offer title.
     */
    public int getTabTitleResId(int i) {
        int tabType = getTabType(i);
        if (tabType != 0) {
            if (tabType != 2) {
                return tabType != 3 ? R.string.Hotel_Detail_Offer_Tab_Title : R.string.Hotel_Detail_Info_Location;
            }
            return R.string.Information_Title;
        }
        return R.string.Hotel_Detail_HRSDeal_Title;
    }

    /**
     * Position 0 gives type 0 in deal mode and type 1 otherwise; position 1 gives 2, position 2
     * gives 3, and any other position falls back to 1. Example: outside deal mode, position 0
     * gives type 1 and so the offer title.
     */
    public int getTabType(int i) {
        if (i != 0) {
            return i != 1 ? i != 2 ? 1 : 3 : 2;
        } else if (this.dealMode) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Each call stamps fullDetailsRequired from availabilityCheckRequired onto the stored object.
     * When the parameters are missing, it reports a Content warning and asks the screen to finish,
     * but it still returns null, which callers must handle.
     */
    public HotelDetailsLoader.LoaderArgumentsModel getRequestParameters() {
        HotelDetailsLoader.LoaderArgumentsModel loaderArgumentsModel = this.requestParameters;
        if (loaderArgumentsModel != null) {
            loaderArgumentsModel.setFullDetailsRequired(this.availabilityCheckRequired);
        } else {
            String stackTraceString = Log.getStackTraceString(new IllegalStateException("Missing request parameters. This should never happen."));
            this.warningReporter.sendShortWarning("Hotel Details PM", "Request parameters null " + stackTraceString, Subsystem.Content);
            ScreenListener screenListener = this.screenListener;
            if (screenListener != null) {
                screenListener.finishScreen();
            }
        }
        return this.requestParameters;
    }

    public int getSearchFingerprint() {
        return this.searchFingerprint;
    }

    /**
     * Code 0 reports the change with true as the last argument and leaves the button disabled.
     * Code 1 reports the change with false, and code 2 opens the relogin dialog; both then
     * re-enable the button and set the model flag to the opposite of the result's value. Other
     * codes are ignored.
     */
    public void handleFavoriteResult(FavoriteResult favoriteResult) {
        int code = favoriteResult.getCode();
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    return;
                }
                this.screenListener.openReloginDialog(favoriteResult.isFavorite());
                setFavoriteButtonEnabled(true);
                this.hotelDetailsModel.setFavorite(!favoriteResult.isFavorite());
                return;
            }
            this.screenListener.onFavoriteStateChanged(getHotelDetailsModel().getHotelName(), favoriteResult.isFavorite(), false);
            setFavoriteButtonEnabled(true);
            this.hotelDetailsModel.setFavorite(!favoriteResult.isFavorite());
            return;
        }
        this.screenListener.onFavoriteStateChanged(getHotelDetailsModel().getHotelName(), favoriteResult.isFavorite(), true);
    }

    /**
     * Deal mode hides the availability button regardless of the visibility flag.
     */
    public boolean shouldShowAvailabilityButton() {
        return this.isAvailabilityButtonVisible && !this.dealMode;
    }

    public boolean isAvailabilityCheckRequired() {
        return this.availabilityCheckRequired;
    }

    public boolean isDealMode() {
        return this.dealMode;
    }

    public boolean isDealModeOn() {
        return this.dealMode;
    }

    public boolean isFavoriteHotel() {
        HotelDetailsModel hotelDetailsModel = this.hotelDetailsModel;
        return hotelDetailsModel != null && hotelDetailsModel.isFavorite();
    }

    public boolean isFavoriteButtonEnabled() {
        return this.favoriteButtonEnabled;
    }

    public boolean isRetryRequest() {
        return this.isRetryRequest;
    }

    public boolean isSearchHasChanged() {
        return this.searchHasChanged;
    }

    /**
     * True only for SECRET_DEAL or SECRET_DEAL_PRIME, and false when the model or its deal is
     * null.
     */
    public boolean isSecretDeal() {
        HotelDetailsModel hotelDetailsModel = this.hotelDetailsModel;
        return (hotelDetailsModel == null || hotelDetailsModel.getDeal() == null || (Deal.DealType.SECRET_DEAL != this.hotelDetailsModel.getDeal().getDealType() && Deal.DealType.SECRET_DEAL_PRIME != this.hotelDetailsModel.getDeal().getDealType())) ? false : true;
    }

    public boolean isShouldTrackChangedSearchParams() {
        return this.shouldTrackChangedSearchParams;
    }
}
