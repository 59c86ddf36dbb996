/*
 * Worker fragment subtype carrying the tag RatingsActivity uses to find it again.
 */
package com.garnolor.android.hoteldetail.ratings;

import com.garnolor.android.common.app.WebserviceWorkerFragment;

public class RatingsWorkerFragment extends WebserviceWorkerFragment {

    public static final String TAG = "ratingsWorkerFragment";

}
