/*
 * Starts the hotel details screen, either from a map of search results or from a deal or other
 * direct entry, using intents built by HotelDetailsActivity's factory methods. Both entry points
 * first store the screen origin in the tracking preferences. The map path looks up the hotel in
 * the map's list and builds a details model from a deep link or from the search result. It then
 * goes through startWithSharedElements, which adds a scene transition for the name and rating
 * views when the feature flag allows it and those views are fully visible.
 */
package com.garnolor.android.hoteldetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.hoteldetail.HotelDetailConverter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.prefs.TrackingPreferences;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.tracking.gtm.HotelDetailsScreenOrigin;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.transition.ReflowTextTransition;
import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.android.deeplink.DeepLinkFactory;
import com.garnolor.android.searchresult.util.SearchResultHotelUtils;

import java.util.ArrayList;
import java.util.List;

public final class HotelDetailsNavigator {

    /**
     * nameView must be a TextView, since it is cast for the reflow data. That data travels in the
     * intent as extra_reflow_data, which HotelDetailsSharedElementCallback reads when the
     * transition starts.
     */
    public static void startWithSharedElements(FeatureFlagger featureFlagger, Activity activity, Intent intent, View nameView, View ratingView, int requestCode) {

        final List<Pair<View, String>> sharedElements = new ArrayList<>();
        // With the flag off, or with neither view fully visible, no shared elements are collected
        // and the activity starts through the history variant without a scene transition.
        if (featureFlagger.isMeaningfulAnimationsEnabled()) {
            if (nameView != null && ViewUtils2.isFullyVisible(nameView)) {
                sharedElements.add(new Pair<>(nameView, nameView.getTransitionName()));
                intent.putExtra("extra_reflow_data", new ReflowTextTransition.ReflowData(new ReflowTextTransition.TextViewWrapper((TextView) nameView), null, true));
            }
            if (ratingView != null && ViewUtils2.isFullyVisible(ratingView)) {
                sharedElements.add(new Pair<>(ratingView, ratingView.getTransitionName()));
            }
        }

        if (!sharedElements.isEmpty()) {
            // Set only on this path, so the extra is present exactly when a scene transition is
            // used.
            intent.putExtra("extra_has_shared_element_transition", true);
            HotelUtils.startActivityForResultWithTransition(activity, intent, requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements.toArray(new Pair[sharedElements.size()])));
        } else {
            HotelUtils.startActivityForResultWithHistory(activity, intent, requestCode);
        }
    }

    public static void startHotelDetailsFromMap(
            Activity activity,
            int requestCode,
            String hotelName,
            String hotelKey,
            SearchParameter searchParameter,
            boolean withAvailabilitiesMode,
            HotelMapModel hotelMapModel,
            boolean isFromHrsDeal,
            DeepLink deepLink,
            View nameView,
            View ratingView,
            FeatureFlagger featureFlagger,
            HotelDetailsScreenOrigin screenOrigin,
            DistanceFormatter distanceFormatter,
            float latitude,
            float longitude) {

        // try to find the hotel model
        SearchResultHotelModel searchResultHotelModel = null;
        // Both values stay -1 when the map model is null or lacks hotelKey, and the distance -1 is
        // still passed to distanceFormatter.
        int distanceToTargetLocationMeters = -1;
        int targetLocationPoiId = -1;
        if (hotelMapModel != null) {
            searchResultHotelModel = SearchResultHotelUtils.findHotelById(hotelMapModel.getHotels(), hotelKey);
            // The target location id comes from the map model even when the hotel itself is not
            // found in it.
            targetLocationPoiId = hotelMapModel.getTargetLocationPoiId();
        }
        if (searchResultHotelModel != null) {
            distanceToTargetLocationMeters = searchResultHotelModel.getDistanceToTargetLocationInMeters();
        }

        final boolean exitOnBack = deepLink != null && deepLink.isExitOnBack();

        TrackingPreferences.getInstance().getScreenOrigin().setValue(screenOrigin);

        final HotelDetailsModel hotelDetails;
        // A hotel missing from the map gets a minimal model built from the key, name and
        // coordinates passed in, so the converter below always receives a non-null model.
        if (searchResultHotelModel == null) {
            searchResultHotelModel = new SearchResultHotelModel();
            searchResultHotelModel.setHotelKey(hotelKey);
            searchResultHotelModel.setHotelName(hotelName);
            searchResultHotelModel.setLatitude(latitude);
            searchResultHotelModel.setLongitude(longitude);
        }

        // A deep link takes precedence for the details model, though hotelName and hotelKey still
        // reach the intent from the parameters.
        if (deepLink != null) {
            hotelDetails = DeepLinkFactory.toHotelDetailsModel(deepLink);
        } else {
            hotelDetails = HotelDetailConverter.fromSearchResultHotel(searchResultHotelModel, searchParameter.getCheckInDate(), searchParameter.getCheckOutDate());
        }

        final Intent intent = HotelDetailsActivity.createAvailabilityIntent(
            activity, searchParameter.getLocation(), hotelName, hotelKey, hotelDetails, searchParameter.getCheckInDate(), searchParameter.getCheckOutDate(),
            searchParameter.getRoomCount(), searchParameter.getAdultCount(), searchParameter.getChildCriteria(), withAvailabilitiesMode,
            targetLocationPoiId, distanceFormatter.format(distanceToTargetLocationMeters), isFromHrsDeal, exitOnBack
        );
        startWithSharedElements(featureFlagger, activity, intent, nameView, ratingView, requestCode);
    }

    public static void startHotelDetails(Context context, int requestCode, String hotelKey, HotelDetailsModel hotelDetails, Deal deal, boolean isFromHrsDeal,
                                         HotelDetailsScreenOrigin screenOrigin) {

        TrackingPreferences.getInstance().getScreenOrigin().setValue(screenOrigin);

        final Intent intent = HotelDetailsActivity.createDealIntent(context, hotelKey, hotelDetails, deal != null, isFromHrsDeal);
        // A result is requested only when requestCode is not -1 and the context is an Activity;
        // otherwise the intent starts without a result.
        if (requestCode != -1 && context instanceof Activity) {
            HotelUtils.startActivityForResultWithHistory((Activity) context, intent, requestCode);
        } else {
            HotelUtils.startIntent(context, intent);
        }
    }
}
