package com.garnolor.android.common.location;

/**
 * Callbacks from LocationProvider. Providers hold listeners only weakly, so the caller must keep
 * its own reference.
 */
public interface LocationListener2 {

    /**
     * Location detection is not possible
     * @param error errorReason
     */
    void onLocationDetectionNotPossible(final int error);

    /**
     * New location detected
     * @param lastLocation location
     */
    void onLocationReceived(final LocationFix lastLocation);

    /**
     * Refresh location
     * @param lastLocation location
     */
    void onLocationNeedsRefresh(final LocationFix lastLocation);
}
