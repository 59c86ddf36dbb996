package com.garnolor.android.home.nonloggedinstate;

/**
 * Interface for trackable fragments.
 */
public interface TrackableFragment {
    /**
     * Tracks page view for fragment.
     */
    void trackPageView();
}
