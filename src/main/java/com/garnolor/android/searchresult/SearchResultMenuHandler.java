package com.garnolor.android.searchresult;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.enterprise.R;

/**
 * Handler for the menu of a hotel search result.
 */
public class SearchResultMenuHandler implements PopupMenu.OnMenuItemClickListener {
    public final SearchResultHotelModel model;
    /**
     * This field is not final and is read at click time, so assigning it redirects later clicks.
     * It must not be null when one of the four items is clicked.
     */
    public       SearchResultActionListener            listener;

    public SearchResultMenuHandler(SearchResultHotelModel newModel, SearchResultActionListener newListener) {
        this.model = newModel;
        this.listener = newListener;
    }

    /**
     * Each of the four items forwards the model fixed at construction to the listener and reports
     * the click as handled. Any other item returns false, leaving it to other handlers.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_booking:
                listener.booking(model);
                return true;
            case R.id.menu_shortcut:
                listener.shortcut(model);
                return true;
            case R.id.menu_favourite:
                listener.favourite(model);
                return true;
            case R.id.menu_share:
                listener.share(model);
                return true;
            default:
                return false;
        }
    }

    /**
     * An interface for menu actions.
     *
     * @see SearchResultMenuHandler
     */
    public interface SearchResultActionListener {
        /**
         * Called when the booking menu item is clicked.
         *
         * @param model Model of the hotel to be used
         */
        void booking(final SearchResultHotelModel model);

        /**
         * Called when the shortcut menu item is clicked.
         *
         * @param model Model of the hotel to be used
         */
        void shortcut(final SearchResultHotelModel model);

        /**
         * Called when the favourite menu item is clicked.
         *
         * @param model Model of the hotel to be used
         */
        void favourite(final SearchResultHotelModel model);

        /**
         * Called when the share menu item is clicked.
         *
         * @param model Model of the hotel to be used
         */
        void share(final SearchResultHotelModel model);
    }
}
