/*
 * Models the navigation drawer as nine raw slots: search, deals, holidays, China Home, bookings,
 * favourites, login or account, settings and information. The holidays and China Home slots may be
 * hidden. DrawerContentImpl builds the visible DrawerItem list, stores the selection as a raw slot
 * and translates between raw slots and visible positions. The outer model wraps it, fills in the
 * user name from MyHrsAccountStore and reports changes to an optional PropertyListener as
 * "drawer.content", "drawer.selection" and "drawer.lock". A selection made through selectItem
 * locks further selections until unlockSelection is called.
 */
package com.garnolor.android.home.presentationmodel;

import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.home.china.ChinaHomeMenuProvider;
import com.garnolor.android.hrsholidays.HolidaysVisibility;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class NavigationDrawerPresentationModel {

    /**
     * Receives the result of onItemSelected. Each method matches one raw slot, except that login
     * and account share slot 6 and which one fires depends on whether a user name is set.
     */
    public interface DrawerListener {
        void onHrsHolidaysSelected();
        void onDealsSelected();
        void onInformationSelected();
        void onFavouritesSelected();
        void onBookingsSelected();
        void onLoginSelected();
        void onMyHrsAccountSelected();
        void onChinaHomeSelected();
        void onSettingsSelected();
        void onSearchHotelSelected();
    }

    /**
     * The outer model talks to the drawer only through this interface. In DrawerContentImpl,
     * setSelectedIndex and the stored selection use raw slots, while getVisibleSelectedIndex and
     * onItemSelected use visible list positions.
     */
    public interface DrawerContent {
        void setSelectedIndex(int selectedIndex);
        void setBookingsBadgeCount(int count);
        void setUserName(String userName);
        void setDrawerListener(DrawerListener listener);
        SelectionSuggestion getSuggestedSelection();
        void applySuggestion(SelectionSuggestion suggestion);
        void setPresentationModel(NavigationBarTracker presentationModel);

        int getVisibleSelectedIndex();
        void onItemSelected(int position);
        ArrayList<DrawerItem> getItems();

        void setFavouritesBadgeCount(int size);

        /**
         * Each suggestion names a slot whose selection survives a refresh; SUGGEST_NO_CHANGES
         * covers every other slot.
         */
        enum SelectionSuggestion{SUGGESTS_SEARCH_HOTEL_POSITION, SUGGEST_SHOW_DEALS_POSITION, SUGGEST_SHOW_HRS_HOLIDAYS_POSITION,SUGGEST_SHOW_MY_BOOKINGS_POSITION, SUGGEST_SHOW_MY_FAVOURITES_POSITION, SUGGEST_NO_CHANGES}
        boolean refreshIfLoginChanged();
    }

    /**
     * items reflects the feature flags seen at the last createItems call. hasHolidays records the
     * holidays flag from that call so refreshIfLoginChanged can detect a change. selectedIndex is
     * a raw slot and starts at 0, which is hotel search.
     */
    public static class DrawerContentImpl implements DrawerContent {
        public DrawerListener drawerListener;
        public NavigationBarTracker presentationModel;
        public ArrayList<DrawerItem> items;
        public int selectedIndex;
        public boolean hasHolidays;
        /**
         * Stays null until setUserName is called. It decides whether slot 6 acts as login or as
         * the account entry.
         */
        public String userName;
        public final ChinaHomeMenuProvider chinaHomeProvider;
        public final HolidaysVisibility holidaysFeature;

        public DrawerContentImpl(ChinaHomeMenuProvider chinaHomeProvider,
                                 HolidaysVisibility holidaysFeature) {
            this.chinaHomeProvider = chinaHomeProvider;
            this.holidaysFeature = holidaysFeature;
            items = createItems();
            selectedIndex = 0;
        }

        @Override
        public void setSelectedIndex(final int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void setBookingsBadgeCount(final int badgeText) {
            // Slot 4 is bookings. toVisibleIndex shifts it down past hidden items, for example to
            // position 2 when both holidays and China Home are hidden.
            items.get(toVisibleIndex(4)).setBadgeText(formatBadgeCount(badgeText));
        }

        @Override
        public void setUserName(final String userName) {
            this.userName = userName;
            // Slot 6 is the login or account item. Its subtitle is set even when the name is
            // empty, and only its title switches.
            final DrawerItem myHrsMenuItem = items.get(toVisibleIndex(6));
            myHrsMenuItem.setSubtitle(userName);
            if (CommonUtils.isEmptyText(userName)) {
                myHrsMenuItem.setTitleRes(R.string.MyHrs_Login_PageTitle);
            } else {
                myHrsMenuItem.setTitleRes(R.string.Menu_My_HRS_Account);
            }
        }

        @Override
        public void setDrawerListener(final DrawerListener drawerListener) {
            this.drawerListener = drawerListener;
        }

        @Override
        public SelectionSuggestion getSuggestedSelection() {
            // selectedIndex holds a raw slot; slots 3, 6, 7 and 8 give SUGGEST_NO_CHANGES.
            switch (selectedIndex) {
                case 0:
                    return SelectionSuggestion.SUGGESTS_SEARCH_HOTEL_POSITION;
                case 1:
                    return SelectionSuggestion.SUGGEST_SHOW_DEALS_POSITION;
                case 2:
                    return SelectionSuggestion.SUGGEST_SHOW_HRS_HOLIDAYS_POSITION;
                case 4:
                    return SelectionSuggestion.SUGGEST_SHOW_MY_BOOKINGS_POSITION;
                case 5:
                    return SelectionSuggestion.SUGGEST_SHOW_MY_FAVOURITES_POSITION;
                default:
                    return SelectionSuggestion.SUGGEST_NO_CHANGES;
            }
        }

        @Override
        public void applySuggestion(final SelectionSuggestion suggestion) {
            // Reverses getSuggestedSelection; SUGGEST_NO_CHANGES leaves selectedIndex untouched.
            switch (suggestion) {
                case SUGGESTS_SEARCH_HOTEL_POSITION:
                    selectedIndex = 0;
                    break;
                case SUGGEST_SHOW_DEALS_POSITION:
                    selectedIndex = 1;
                    break;
                case SUGGEST_SHOW_HRS_HOLIDAYS_POSITION:
                    selectedIndex = 2;
                    break;
                case SUGGEST_SHOW_MY_BOOKINGS_POSITION:
                    selectedIndex = 4;
                    break;
                case SUGGEST_SHOW_MY_FAVOURITES_POSITION:
                    selectedIndex = 5;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setPresentationModel(final NavigationBarTracker presentationModel) {
            this.presentationModel = presentationModel;
        }

        @Override
        public int getVisibleSelectedIndex() {
            // Converts the raw selection for display. For example, raw 5 (favourites) shows at
            // position 4 when holidays are disabled and China Home is visible.
            return toVisibleIndex(selectedIndex);
        }

        @Override
        public void onItemSelected(final int position) {
            // Without a listener the click is dropped entirely, including tracking and any
            // selection update.
            if (drawerListener == null) {
                return;
            }
            // position is a visible list index. Everything below works on raw slots, so tracking
            // receives the raw slot number.
            final int rawIndex = toRawIndex(position);

            if (presentationModel != null) {
                presentationModel.trackNavigationItem(rawIndex);
            }

            // China Home, settings, information and login (slot 6 with no user name) fire their
            // callback without moving selectedIndex, so the previous highlight stays.
            switch (rawIndex) {
                case 0:
                    selectedIndex = rawIndex;
                    drawerListener.onSearchHotelSelected();
                    break;
                case 1:
                    selectedIndex = rawIndex;
                    drawerListener.onDealsSelected();
                    break;
                case 2:
                    selectedIndex = rawIndex;
                    drawerListener.onHrsHolidaysSelected();
                    break;
                case 3:
                    drawerListener.onChinaHomeSelected();
                    break;
                case 4:
                    selectedIndex = rawIndex;
                    drawerListener.onBookingsSelected();
                    break;
                case 5:
                    selectedIndex = rawIndex;
                    drawerListener.onFavouritesSelected();
                    break;
                case 6:
                    if (CommonUtils.isEmptyText(userName)) {
                        drawerListener.onLoginSelected();
                    } else {
                        selectedIndex = rawIndex;
                        drawerListener.onMyHrsAccountSelected();
                    }
                    break;
                case 7:
                    drawerListener.onSettingsSelected();
                    break;
                case 8:
                    drawerListener.onInformationSelected();
                    break;
                default:
                    break;
            }
        }

        @Override
        public ArrayList<DrawerItem> getItems() {
            return items;
        }

        @Override
        public void setFavouritesBadgeCount(final int size) {
            items.get(toVisibleIndex(5)).setBadgeText(formatBadgeCount(size));
        }

        @Override
        public boolean refreshIfLoginChanged() {
            // Compares only the holidays visibility with the value recorded by the last
            // createItems. A change in China Home visibility or in the user name returns false
            // here.
            final boolean holidaysEnabled = isHolidaysEnabled();
            if (hasHolidays != holidaysEnabled) {
                items = createItems();
                return true;
            }
            return false;
        }

        /**
         * Adds items in raw slot order, skipping holidays when disabled and China Home when the
         * provider hides it, so list positions match toVisibleIndex. It also records hasHolidays
         * as a side effect. A divider closes the first group: it goes on deals when holidays are
         * absent and on holidays otherwise.
         */
        public final ArrayList<DrawerItem> createItems() {
            final ArrayList<DrawerItem> items = new ArrayList<>();
            items.add(new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Menu_HotelSearch).colorRes(R.color.jolo_hrs_blue)
                    .iconRes(R.drawable.ic_search)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).build());
            final DrawerItem.DrawerItemBuilder deals = new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Menu_Deals).colorRes(R.color.jolo_hrs_blue)
                    .iconRes(R.drawable.ic_deals)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white);
            hasHolidays = isHolidaysEnabled();
            if (!hasHolidays) {
                deals.withDivider();
            }
            items.add(deals.build());
            if (hasHolidays) {
                items.add(new DrawerItem.DrawerItemBuilder()
                        .titleRes(R.string.Menu_HRS_Holidays).colorRes(R.color.jolo_hrs_blue)
                        .iconRes(R.drawable.ic_hrs_holidays)
                        .backgroundRes(R.drawable.activated_drawer_item_background_white).withDivider().build());
            }
            // The provider supplies the China Home item itself, and createMenuItem is called only
            // when the provider reports the item visible.
            if (chinaHomeProvider.isMenuItemVisible()) {
                items.add(chinaHomeProvider.createMenuItem());
            }
            items.add(new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Menu_MyBookings).colorRes(R.color.jolo_hrs_blue)
                    .iconRes(R.drawable.ic_bookings)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).build());
            items.add(new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Menu_Favorites).colorRes(R.color.jolo_hrs_blue)
                    .iconRes(R.drawable.ic_favourites)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).withDivider().build());
            final DrawerItem.DrawerItemBuilder login = new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.MyHrs_Login_PageTitle).colorRes(R.color.jolo_hrs_blue)
                    .iconRes(R.drawable.ic_my_hrs_login)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).withDivider();

            // When a user name is already known, the login item is built as the account entry, so
            // a rebuild keeps the title that setUserName chose.
            if (!CommonUtils.isEmptyText(userName)) {
                login.titleRes(R.string.Menu_My_HRS_Account).subtitle(userName);
            }
            items.add(login.build());
            items.add(new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Menu_Settings).colorRes(R.color.jolo_grey)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).build());
            items.add(new DrawerItem.DrawerItemBuilder()
                    .titleRes(R.string.Information_Title).colorRes(R.color.jolo_grey)
                    .backgroundRes(R.drawable.activated_drawer_item_background_white).build());
            return items;
        }

        /**
         * Maps a visible list position to the full menu index, skipping hidden items.
         */
        public final int toRawIndex(final int position) {
            // toVisibleIndex(1) is always 1, so any position after deals is pushed past a missing
            // holidays slot. The China Home check compares against where slot 2 would appear.
            // Example with both slots hidden: position 2 passes both checks and becomes raw 4
            // (bookings).
            int rawIndex = position;
            if (!isHolidaysEnabled() && position > toVisibleIndex(1)) {
                rawIndex++;
            }
            if (isChinaHomeHidden() && position > toVisibleIndex(2)) {
                rawIndex++;
            }
            return rawIndex;
        }

        /**
         * Maps a full menu index to its visible list position, skipping hidden items.
         */
        public final int toVisibleIndex(final int rawIndex) {
            // Each hidden slot below rawIndex moves it down one place; for example, raw 6 with
            // holidays disabled and China Home hidden gives visible 4. The current flags are used,
            // so results match items only while items were built with those same flags.
            int visibleIndex = rawIndex;
            if (!isHolidaysEnabled() && rawIndex > 1) {
                visibleIndex--;
            }
            if (isChinaHomeHidden() && rawIndex > 2) {
                visibleIndex--;
            }
            return visibleIndex;
        }

        public final boolean isChinaHomeHidden() {
            return !chinaHomeProvider.isMenuItemVisible();
        }

        public final boolean isHolidaysEnabled() {
            return holidaysFeature.isHolidaysEnabled();
        }

        /**
         * Zero gives null, meaning no badge text. Counts above 99 are capped, so 150 shows "99"
         * and 7 shows "7".
         */
        public final String formatBadgeCount(final int numberOfItems) {
            if (numberOfItems == 0) {
                return null;
            }
            if (numberOfItems > 99) {
                return "99";
            }
            return String.valueOf(numberOfItems);
        }
    }

    /**
     * Optional; notifyPropertyChanged does nothing while this is null.
     */
    public PropertyListener propertyChangeListener;

    public MyHrsAccountStore accountManager;

    /**
     * Set by selectItem and cleared only by unlockSelection. While it is true, selectItem ignores
     * input.
     */
    public boolean selectionLocked = false;
    public DrawerContent drawerContent;

    public NavigationDrawerPresentationModel(final MyHrsAccountStore accountManager,
                                             final ChinaHomeMenuProvider chinaHomeProvider,
                                             final HolidaysVisibility holidaysFeature) {
        this.accountManager = accountManager;
        drawerContent = new DrawerContentImpl(chinaHomeProvider, holidaysFeature);
        // The display name is preferred, with the login name used when the display name is null or
        // empty. With no profile, the user name stays null and slot 6 keeps the login title it got
        // from createItems.
        if (this.accountManager.getProfile() != null) {
            String username = this.accountManager.getProfile().getDisplayName();
            if ((username == null) || username.isEmpty()) {
                username = this.accountManager.getProfile().getLoginName();
            }
            drawerContent.setUserName(username);
        }
    }

    /**
     * Returns a visible list position, not a raw slot.
     */
    public int getSelectedIndex() {
        return drawerContent.getVisibleSelectedIndex();
    }

    public ArrayList<DrawerItem> getItems() {

        return drawerContent.getItems();
    }

    public boolean isSelectionLocked() {
        return selectionLocked;
    }

    /**
     * Unlike the constructor, a missing profile resets the name to "", which switches slot 6 back
     * to its login title.
     */
    public void refresh() {
        if (accountManager.getProfile() != null) {
            String username = accountManager.getProfile().getDisplayName();
            if ((username == null) || username.isEmpty()) {
                username = accountManager.getProfile().getLoginName();
            }
            drawerContent.setUserName(username);
        } else {
            drawerContent.setUserName("");
        }

        // With DrawerContentImpl this round trip leaves selectedIndex as it was. Raw 4 maps to
        // SUGGEST_SHOW_MY_BOOKINGS_POSITION and back to 4, while raw 6 maps to SUGGEST_NO_CHANGES,
        // which applySuggestion ignores.
        final DrawerContent.SelectionSuggestion suggestion = drawerContent.getSuggestedSelection();
        drawerContent.applySuggestion(suggestion);
        notifyPropertyChanged("drawer.content");
        notifyPropertyChanged("drawer.selection");
    }

    public final void notifyPropertyChanged(final String property) {
        if (propertyChangeListener != null) {
            propertyChangeListener.onPropertyChanged(property);
        }
    }

    /**
     * itemId is a visible list position. The lock is set after dispatch even when the drawer
     * content drops the click, for example when no drawer listener is set, so each unlocked call
     * locks until unlockSelection.
     */
    public void selectItem(final int itemId) {
        if (selectionLocked) {
            return;
        }
        drawerContent.onItemSelected(itemId);
        notifyPropertyChanged("drawer.selection");
        selectionLocked = true;
        notifyPropertyChanged("drawer.lock");
    }

    /**
     * Refreshes the menu items if the holidays visibility has changed.
     */
    public void refreshIfChanged() {
        // Observers of "drawer.content" are notified only when the item list was actually
        // replaced.
        if (drawerContent.refreshIfLoginChanged()) {
            notifyPropertyChanged("drawer.content");
        }
    }

    /**
     * The badge lives on an item in the list, so the change is reported as "drawer.content".
     */
    public void setBookingsBadgeCount(final int size) {
        drawerContent.setBookingsBadgeCount(size);
        notifyPropertyChanged("drawer.content");
    }

    /**
     * Takes a raw slot and, unlike the select methods, sends no notification.
     */
    public void setSelectedIndex(final int selectedIndex) {
        drawerContent.setSelectedIndex(selectedIndex);
    }

    public void setFavouritesBadgeCount(final int size) {
        drawerContent.setFavouritesBadgeCount(size);
        notifyPropertyChanged("drawer.content");
    }

    public void setDrawerListener(final DrawerListener drawerListener) {
        drawerContent.setDrawerListener(drawerListener);
    }

    public void setPresentationModel(final NavigationBarTracker presentationModel) {
        drawerContent.setPresentationModel(presentationModel);
    }

    public void setPropertyChangeListener(final PropertyListener propertyChangeListener) {
        this.propertyChangeListener = propertyChangeListener;
    }

    /**
     * Moves the highlight to bookings (raw 4) without calling the drawer listener or changing the
     * lock.
     */
    public void selectMyBookings() {
        drawerContent.applySuggestion(DrawerContent.SelectionSuggestion.SUGGEST_SHOW_MY_BOOKINGS_POSITION);
        notifyPropertyChanged("drawer.selection");
    }

    public void selectDeals() {
        drawerContent.applySuggestion(DrawerContent.SelectionSuggestion.SUGGEST_SHOW_DEALS_POSITION);
        notifyPropertyChanged("drawer.selection");
    }

    public void selectHrsHolidays() {
        drawerContent.applySuggestion(DrawerContent.SelectionSuggestion.SUGGEST_SHOW_HRS_HOLIDAYS_POSITION);
        notifyPropertyChanged("drawer.selection");
    }

    public void unlockSelection() {
        selectionLocked = false;
        notifyPropertyChanged("drawer.lock");
    }
}
