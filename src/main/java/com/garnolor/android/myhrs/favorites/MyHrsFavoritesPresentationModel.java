/*
 * Holds the favorites screen state and turns adapter positions into data source reads and listener
 * actions. Item 0 is the sync status header, so favorites start at item 1 and toCursorPosition
 * subtracts one. Setters notify property names that the fragment maps to views. A removal
 * remembers its position so it can be retried after relogin. A sync request first marks the model
 * as syncing and then asks the listener to start the sync.
 */
package com.garnolor.android.myhrs.favorites;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModelBuilder;
import com.garnolor.android.common.myhrs.FavoriteResult;
import com.garnolor.android.common.presentationmodel.PresentationModel;

import java.util.ArrayList;

public class MyHrsFavoritesPresentationModel extends PresentationModel<MyHrsFavoritesPresentationModel.FavoritesActionListener> {

    private static final long serialVersionUID = 7213221473739874578L;

    /**
     * Transient, so neither source is serialized with the model; after deserialization both stay
     * null until setFavoritesData and setSyncStatusSource are called again.
     */
    public transient FavoritesDataSource favoritesData;
    public transient SyncStatusSource syncStatusSource;


    /**
     * Stays true while a sync is pending; the other flags mirror view visibility, and their
     * setters push them to the fragment.
     */
    private boolean syncState = false;
    private boolean listVisible = true;
    private boolean emptyViewVisible = false;
    private boolean swipeToRefreshVisible = false;

    /**
     * Item position of a pending removal, or -1 when none is pending. removeFavoriteAt sets it,
     * codes 0 and 1 clear it, and code 2 keeps it for the retry after relogin.
     */
    private int positionToRemove = -1;

    /**
     * Reads key, name and media url at the item position and passes them to the action listener
     * held in model.
     */
    public void createShortcutForPosition(int position) {
        FavoritesActionListener actionListener = model;
        String hotelKey = getHotelKey(position);
        String hotelName = getHotelName(position);
        String hotelMainMediaUrl = getMainMediaUrl(position);
        actionListener.createShortcut(hotelKey, hotelName, hotelMainMediaUrl);
    }

    /**
     * Each row getter takes an adapter item position and shifts it by one before reading the data
     * source.
     */
    public Double getAverageRating(int position) {
        return favoritesData.getAverageRating(toCursorPosition(position));
    }

    public int getCategory(int position) {
        return favoritesData.getCategory(toCursorPosition(position));
    }

    public String getCity(int position) {
        return favoritesData.getCity(toCursorPosition(position));
    }


    public String getConichiHotel(int position) {
        return favoritesData.getConichiHotel(toCursorPosition(position));
    }

    public String getDistrict(int position) {
        return favoritesData.getDistrict(toCursorPosition(position));
    }

    /**
     * Example: city "Berlin" with district "Mitte" gives "Berlin - Mitte"; a null or empty
     * district gives just "Berlin".
     */
    public String getLocationLabel(int position) {
        int cursorPosition = toCursorPosition(position);
        String city = "" + favoritesData.getCity(cursorPosition);
        String district = favoritesData.getDistrict(cursorPosition);
        if (district != null && !"".equals(district)) {
            city += " - " + district;
        }
        return city;
    }

    public String getHotelKey(int position) {
        return favoritesData.getHotelKey(toCursorPosition(position));
    }

    public String getMainMediaUrl(int position) {
        return favoritesData.getMainMediaUrl(toCursorPosition(position));
    }

    public String getHotelName(int position) {
        return favoritesData.getHotelName(toCursorPosition(position));
    }


    /**
     * Empty while a sync is running or when no successful sync is recorded (timestamp 0 or less);
     * otherwise the source's formatted text.
     */
    public String getLastSyncText() {
        long timestamp = syncStatusSource.getLastSyncSuccess();
        if (syncState || timestamp <= 0) {
            return "";
        }
        return syncStatusSource.getLastSyncSuccessString(timestamp);
    }

    /**
     * Position 0 is the sync status header, all others are favorite hotels.
     */
    public int getViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Adds one row for the header, so three favorites give 4 items. With no data source there is
     * no header either, and the count is 0.
     */
    public int getItemCount() {
        if (favoritesData == null) {
            return 0;
        }
        return favoritesData.getCount() + 1;
    }

    /**
     * Results still marked as favorite are ignored. The hotel name is looked up at
     * positionToRemove before the position is reset. Codes other than 0, 1 and 2 leave the state
     * unchanged.
     */
    public void handleFavoriteResult(FavoriteResult result) {
        if (result.isFavorite()) {
            return;
        }

        switch (result.getCode()) {
            case 0:
                model.showFavoriteRemovedResultToast(getHotelName(positionToRemove), true);
                positionToRemove = -1;
                break;

            case 1:
                model.showFavoriteRemovedResultToast(getHotelName(positionToRemove), false);
                positionToRemove = -1;
                break;

            case 2:
                // keeps positionToRemove so the removal can be retried after relogin
                model.openReloginDialog("ACTION_REMOVE_FROM_FAVORITE");
                break;

            default:
                break;
        }
    }

    public void handleSyncError(int errorCode) {
        // -7000 requires the user to log in again
        if (errorCode == -7000) {
            model.openReloginDialog("ACTION_FAVORITE_SYNC");
        } else {
            model.showUnexpectedErrorToast();
        }
    }

    /**
     * Both actions may be present; the removal is retried before the sync is requested.
     */
    public void handleReloginActions(ArrayList<String> actions) {
        if (actions.contains("ACTION_REMOVE_FROM_FAVORITE")) {
            retryRemoveFromFavorite();
        }
        if (actions.contains("ACTION_FAVORITE_SYNC")) {
            requestSync();
        }
    }

    /**
     * Unboxes the stored rating; only values above zero count as a rating.
     */
    public boolean hasRating(int position) {
        return getAverageRating(position) > 0D;
    }

    /**
     * The position is stored before the listener is called, so the result handler can name the
     * hotel and a relogin can retry it.
     */
    public void removeFavoriteAt(int position) {
        positionToRemove = position;
        model.removeHotelFromFavorite(getHotelKey(position));
    }

    public void retryRemoveFromFavorite() {
        if (positionToRemove != -1) {
            removeFavoriteAt(positionToRemove);
        }
    }

    public void shareHotelAt(int position) {
        model.shareHotel(getHotelKey(position), getHotelName(position), getCity(position));
    }

    /**
     * Syncing is set first so the spinner shows, and then the listener starts the sync.
     */
    public void requestSync() {
        setSyncing(true);
        model.startSync();
    }

    /**
     * "data" is notified before the visibility flags. A null source or zero rows shows the empty
     * view and hides the list.
     */
    public void setFavoritesData(FavoritesDataSource dataSource) {
        favoritesData = dataSource;
        notifyPropertyChanged("data");
        if (dataSource == null || dataSource.getCount() == 0) {
            setEmptyViewVisible(true);
            setListVisible(false);
        } else {
            setEmptyViewVisible(false);
            setListVisible(true);
        }
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public final void setEmptyViewVisible(boolean flag) {
        this.emptyViewVisible = flag;
        notifyPropertyChanged("emptyViewVisible");
    }

    public boolean isListVisible() {
        return listVisible;
    }

    public final void setListVisible(boolean flag) {
        this.listVisible = flag;
        notifyPropertyChanged("listVisible");
    }

    public void setSyncStatusSource(SyncStatusSource sources) {
        this.syncStatusSource = sources;
    }

    public boolean isSwipeToRefreshVisible() {
        return swipeToRefreshVisible;
    }

    public final void setSwipeToRefreshVisible(boolean flag) {
        this.swipeToRefreshVisible = flag;
        notifyPropertyChanged("swipeToRefreshVisible");
    }

    /**
     * Returns early when the state is unchanged, so repeated calls send no notifications.
     * Otherwise the spinner follows the flag, and syncState is notified after it is stored.
     */
    public void setSyncing(boolean flag) {
        if (syncState == flag) {
            return;
        }
        if(flag) {
            setSwipeToRefreshVisible(true);
        }
        else {
            setSwipeToRefreshVisible(false);
        }
        syncState = flag;
        notifyPropertyChanged("syncState");
    }

    /**
     * Builds preliminary details from every column of the row and passes them, with the hotel key,
     * to the listener.
     */
    public void openHotelDetail2(int favPosition) {
        HotelDetailsModel preliminaryHotelDetails = new HotelDetailsModelBuilder()
                .hotelKey(getHotelKey(favPosition))
                .hotelName(getHotelName(favPosition))
                .city(getCity(favPosition))
                .district(getDistrict(favPosition))
                .mainMediaUrl(getMainMediaUrl(favPosition))
                .averageRating(getAverageRating(favPosition))
                .category(getCategory(favPosition))
                .conichiHotel(getConichiHotel(favPosition))
                .build();
        model.openHotelDetail(getHotelKey(favPosition), preliminaryHotelDetails);
    }

    /**
     * Item positions are shifted by one because of the sync status header.
     */
    public final int toCursorPosition(int itemPosition) {
        // Example: item 1 reads cursor row 0; the header at item 0 would map to -1.
        return itemPosition - 1;
    }

    /**
     * Positions passed here are zero-based data rows, not adapter positions.
     */
    public interface FavoritesDataSource {

        Double getAverageRating(int position);

        Integer getCategory(int position);

        String getCity(int position);

        String getConichiHotel(int position);

        String getDistrict(int position);

        String getHotelKey(int position);

        String getMainMediaUrl(int position);

        String getHotelName(int position);

        int getCount();
    }

    /**
     * Implemented by MyHrsFavoritesFragment, which carries out the UI side of each action.
     */
    public interface FavoritesActionListener {

        void createShortcut(String hotelKey, String hotelName, String hotelMainMediaUrl);

        void openHotelDetail(String hotelKey, HotelDetailsModel preliminaryHotelDetails);

        void openReloginDialog(String actionToPerform);

        void removeHotelFromFavorite(String hotelKey);

        void shareHotel(String hotelKey, String hotelName, String hotelCity);

        void showFavoriteRemovedResultToast(String hotelName, boolean successful);

        void showUnexpectedErrorToast();

        void startSync();
    }

    /**
     * getLastSyncSuccess returns a timestamp, where 0 or less means no successful sync;
     * getLastSyncSuccessString turns it into display text.
     */
    public interface SyncStatusSource {

        long getLastSyncSuccess();

        String getLastSyncSuccessString(long timestamp);
    }
}
