/*
 * Drives a reservations list that mixes reservation rows with header rows: position 0 is the
 * last-sync row, and a header comes before the current bookings and before the past bookings when
 * each section exists. updateSectionIndices records where those headers sit. toDataIndex,
 * getItemViewType, getHeaderText and getReservation map list positions through those indices, so
 * setDataSource must run before the list is bound. The setters store the visibility and sync flags
 * and announce changes to the PropertyListener by property name, while user actions go out through
 * ViewCallbacks.
 */
package com.garnolor.android.myhrs.myreservations;

import com.garnolor.android.common.model.reservation.BasicReservation;
import com.garnolor.android.common.model.reservation.ParcelableBasicReservation;
import com.garnolor.android.common.model.reservation.ReceptionTimes;
import com.garnolor.android.common.presentationmodel.PropertyListener;

public class MyReservationsPresentationModel {

    public final ResourceProvider resourceProvider;
    public final ViewCallbacks viewCallbacks;

    public PropertyListener listener;
    public ReservationDataSource dataSource;

    /**
     * List positions of the current and past section headers, or -1 when that section is absent;
     * updateSectionIndices sets them, and both stay 0 until it first runs.
     */
    public int currentBookingsIndex;
    public int pastBookingsIndex;

    /**
     * True while a sync runs; it blanks the last-sync text, and setSyncState keeps
     * swipeToRefreshVisible equal to it.
     */
    public boolean syncState = false;
    public boolean listVisible = true;
    public boolean emptyViewVisible = false;
    public boolean swipeToRefreshVisible = false;

    public MyReservationsPresentationModel(final ViewCallbacks cb, final ResourceProvider rp) {
        viewCallbacks = cb;
        resourceProvider = rp;
    }

    /**
     * Subtracts one for each section header before the position, then one more for the sync row.
     * With headers at 1 and 4, position 5 becomes 5 - 1 - 1 - 1 = 2 and position 2 becomes 0. A
     * header position still yields a reservation index, so check the row type first.
     */
    public final int toDataIndex(final int listIndex) {

        int dataIndex = listIndex;

        if (hasCurrentBookings() && listIndex > currentBookingsIndex) {
            dataIndex -= 1;
        }
        if (hasPastBookings() && listIndex > pastBookingsIndex) {
            dataIndex -= 1;
        }

        // header count
        return dataIndex - 1;
    }

    /**
     * A position that is neither row 0 nor a section header gets an empty string; an absent
     * section's -1 never equals a real position.
     */
    public String getHeaderText(final int headerIndex) {
        if (headerIndex == 0) {
            return getLastSyncText();
        } else if (headerIndex == currentBookingsIndex) {
            return resourceProvider.getStringForCurrentBookings();
        } else if (headerIndex == pastBookingsIndex) {
            return resourceProvider.getStringForPastBookings();
        }
        return "";
    }

    /**
     * Reads every field at the mapped data index, so the position must be a reservation row and a
     * data source must be set.
     */
    public BasicReservation getReservation(final int index) {

        final int dataIndex = toDataIndex(index);

        return new ParcelableBasicReservation.Builder()
            .processKey(dataSource.getReservationId(dataIndex))
            .processPassword(dataSource.getArrivalDate(dataIndex))
            .arrivalDate(dataSource.getConfirmationNumber(dataIndex))
            .departureDate(dataSource.getDepartureDate(dataIndex))
            .city(dataSource.getCity(dataIndex))
            .hotelKey(dataSource.getBookingType(dataIndex))
            .hotelName(dataSource.getHotelName(dataIndex))
            .district(dataSource.getPrice(dataIndex))
            .street(dataSource.getHotelPhone(dataIndex))
            .mainMediaUrl(dataSource.getCurrency(dataIndex))
            .category(dataSource.getRoomCount(dataIndex))
            .favorite(dataSource.isCancellable(dataIndex))
            .conichiHotel(dataSource.getStatus(dataIndex))
            .reservationStatus(dataSource.getHotelAddress(dataIndex))
            .checkInEarliestTime(dataSource.getRoomType(dataIndex))
            .currentBooking(dataSource.isCurrentBooking(dataIndex))
            .receptionTimes(dataSource.getReceptionTimes(dataIndex))
            .build();
    }

    /**
     * Counts the non-reservation rows: one per present section plus the sync row, so the result
     * runs from 1 to 3.
     */
    public final int getHeaderCount() {

        int result = 0;

        if (hasCurrentBookings()) {
            result += 1;
        }

        if (hasPastBookings()) {
            result += 1;
        }

        // always show one item for last sync text
        return result + 1;
    }

    /**
     * Text appears only when no sync is running and a positive success time is stored; otherwise
     * the sync row stays blank.
     */
    public final String getLastSyncText() {
        long lastSync = resourceProvider.getLastSyncSuccess();
        if (!syncState && lastSync > 0) {
            return resourceProvider.getLastSyncSuccessString(lastSync);
        }
        return "";
    }

    /**
     * With no current bookings, currentBookingsIndex + 1 is 0, which the sync-row check has
     * already taken, so type 1 does not occur then.
     */
    public int getItemViewType(final int position) {

        if (position == 0) {
            return 2; // last sync row
        }

        if (position == currentBookingsIndex || position == pastBookingsIndex) {
            return 3; // section header
        }

        if (position == currentBookingsIndex + 1) {
            return 1; // first current booking
        }

        return 0; // reservation row
    }

    /**
     * Otherwise reservations plus header rows: 4 bookings with both sections give 4 + 3 = 7.
     */
    public int getItemCount() {

        if (dataSource == null) {
            return 0;
        }

        return dataSource.getCount() + getHeaderCount();
    }

    public final boolean hasCurrentBookings() {
        return currentBookingsIndex != -1;
    }

    public final boolean hasPastBookings() {
        return pastBookingsIndex != -1;
    }

    /**
     * Scans in data order: the first current booking records its data index, the first past
     * booking records its own index and ends the loop. Data [current, current, past, past] gives
     * current header 1 and past header 4, and only past bookings give past header 1. These
     * positions match the data only when every current booking comes before every past one.
     */
    public final void updateSectionIndices() {

        // Reset first so that a null or empty source reports both sections as absent.
        currentBookingsIndex = -1;
        pastBookingsIndex = -1;

        if (dataSource == null) {
            return;
        }

        final int c = dataSource.getCount();

        for (int i = 0; i < c; ++i) {

            final boolean isCurrent = dataSource.isCurrentBooking(i);

            if (isCurrent && currentBookingsIndex == -1) {
                currentBookingsIndex = i;
            } else if (!isCurrent && pastBookingsIndex == -1) {

                pastBookingsIndex = i;

                // The past header follows the current header row, so it moves down one more
                // position.
                if (hasCurrentBookings()) {
                    pastBookingsIndex += 1;
                }

                break;
            }
        }

        // Shift both header positions past the sync row at position 0.
        if (currentBookingsIndex != -1) {
            currentBookingsIndex += 1;
        }

        if (pastBookingsIndex != -1) {
            pastBookingsIndex += 1;
        }
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public boolean isListVisible() {
        return listVisible;
    }

    public boolean isSwipeToRefreshVisible() {
        return swipeToRefreshVisible;
    }

    /**
     * Dropped when no listener is set; changes made before setListener are not replayed.
     */
    public final void notifyPropertyChanged(final String propertyName) {
        if (listener != null) {
            listener.onPropertyChanged(propertyName);
        }
    }

    /**
     * Setting the sync state before starting the sync shows the refresh indicator and blanks the
     * last-sync text at once.
     */
    public void onSwipeToRefresh() {
        setSyncState(true);
        viewCallbacks.startSync();
    }

    public void handleSyncError(final int errorCode) {
        // -7000 asks the user to log in again
        if (errorCode == -7000) {
            viewCallbacks.showReloginDialog();
        } else {
            // Every code other than -7000 gets the generic error message.
            viewCallbacks.showUnknownErrorMessage();
        }
    }

    public void onCloseClick() {
        viewCallbacks.closeVisibleView();
    }

    /**
     * Indices are recomputed before the data notification so that a listener reading positions
     * sees the new layout. The listener then receives data, emptyViewVisible and listVisible in
     * that order, and a null or empty source shows the empty view instead of the list.
     */
    public void setDataSource(final ReservationDataSource dataSource) {

        this.dataSource = dataSource;

        updateSectionIndices();

        notifyPropertyChanged("data");

        if (dataSource == null || dataSource.getCount() == 0) {
            setEmptyViewVisible(true);
            setListVisible(false);
        } else {
            setEmptyViewVisible(false);
            setListVisible(true);
        }
    }

    public final void setEmptyViewVisible(final boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
        notifyPropertyChanged("emptyViewVisible");
    }

    public final void setListVisible(final boolean listVisible) {
        this.listVisible = listVisible;
        notifyPropertyChanged("listVisible");
    }

    public void setListener(final PropertyListener listener) {
        this.listener = listener;
    }

    public final void setSwipeToRefreshVisible(final boolean state) {
        swipeToRefreshVisible = state;
        notifyPropertyChanged("swipeToRefreshVisible");
    }

    /**
     * An unchanged state returns early, so listeners get no duplicate notification. The swipe
     * indicator is announced before syncState is stored, so a listener reacting to
     * swipeToRefreshVisible still reads the old syncState.
     */
    public void setSyncState(final boolean state) {

        if (syncState == state) {
            return;
        }

        if (state) {
            setSwipeToRefreshVisible(true);
        } else {
            setSwipeToRefreshVisible(false);
        }

        syncState = state;

        notifyPropertyChanged("syncState");
    }

    /**
     * Indexed by data index, 0 to getCount() - 1, as produced by toDataIndex, not by list
     * position.
     */
    public interface ReservationDataSource {
        int getCount();
        String getReservationId(int index);
        String getArrivalDate(int index);
        String getConfirmationNumber(int index);
        String getDepartureDate(int index);
        String getCity(int index);
        String getBookingType(int index);
        String getHotelName(int index);
        String getPrice(int index);
        String getHotelPhone(int index);
        String getCurrency(int index);
        int getRoomCount(int index);
        boolean isCancellable(int index);
        String getStatus(int index);
        String getHotelAddress(int index);
        String getRoomType(int index);
        boolean isCurrentBooking(int index);
        ReceptionTimes getReceptionTimes(int index);
    }

    /**
     * A last-sync value of zero or less counts as never synced, and the sync row then stays blank.
     */
    public interface ResourceProvider {
        long getLastSyncSuccess();
        String getLastSyncSuccessString(long syncSucess);
        String getStringForCurrentBookings();
        String getStringForPastBookings();
    }

    public interface ViewCallbacks {
        void startSync();
        void showReloginDialog();
        void showUnknownErrorMessage();
        void closeVisibleView();
    }
}
