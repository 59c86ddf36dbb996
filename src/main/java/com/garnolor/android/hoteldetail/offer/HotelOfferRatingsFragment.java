/*
 * Feeds hotel details into HotelOfferRatingsPresentationModel and answers its callbacks.
 * populatePresentationModel stores the details, passes localized rating labels, and registers this
 * fragment as both the listener and the traveler-type resolver. It then sets the tablet and
 * landscape flags and calls updateRatings last, so the bound getters see every input. showAll
 * tracks the click and starts RatingsActivity with the hotel key and ratings from the stored
 * details.
 */
package com.garnolor.android.hoteldetail.offer;

import android.content.Intent;
import android.os.Bundle;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.ratings.RatingCommentModel;
import com.garnolor.android.common.soapcore.helpers.JsonBundleHelper;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.ratings.RatingsActivity;
import com.garnolor.enterprise.R;

public class HotelOfferRatingsFragment extends HotelDetailBaseFragment<HotelOfferRatingsPresentationModel> implements HotelOfferRatingsPresentationModel.RatingsListener, HotelOfferRatingsPresentationModel.TravelerTypeResolver
{
    private HotelDetailsModel data;
    /**
     * Labels ordered from low to high: 0 good, 1 very good, 2 excellent. The same array is handed
     * to the model on each populate.
     */
    private final String[] ratingLevel = new String[3];

    public static HotelOfferRatingsFragment newInstance(final Bundle bundle)
    {
        HotelOfferRatingsFragment fragment = new HotelOfferRatingsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.hotel_offer_ratings_fragment;
    }

    @Override
    public void initPresentationModel(final Bundle bundle)
    {
        super.initPresentationModel(bundle);
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetailsModel)
    {
        this.data = hotelDetailsModel;
        // text levels
        ratingLevel[2] = getString(R.string.Hotel_Detail_Rating_Excellent);
        ratingLevel[1] = getString(R.string.Hotel_Detail_Rating_VeryGood);
        ratingLevel[0] = getString(R.string.Hotel_Detail_Rating_Good);
        presentationModel.setRatingLevels(ratingLevel);

        // Both must be set before any author getter or click runs, because the model calls
        // travelerTypeResolver and model without null checks.
        presentationModel.setModel(this);
        presentationModel.setTravelerTypeResolver(this);

        //fill tablet/landscape breakdown visibility flag
        presentationModel.setLandscape(HotelUtils.isLandscape(getContext()));
        presentationModel.setTablet(HotelUtils.isNotPhone(getContext()));

        presentationModel.updateRatings(hotelDetailsModel.getRatings(), hotelDetailsModel.getAverageUserRating(),
                hotelDetailsModel.getRatingCount(), hotelDetailsModel.getFullRatings());
    }

    @Override
    public HotelOfferRatingsPresentationModel createPresentationModel()
    {
        return new HotelOfferRatingsPresentationModel();
    }

    @Override
    public String resolveTravelerType(RatingCommentModel ratingComment)
    {
        boolean isDefaultLang = HotelUtils.isDefaultLanguage(getContext());
        // Gives "<localized date>, <public name>, <group title> <person type label>". When the
        // public name is null, that segment and its comma are left out.
        return HotelUtils.formatIsoDateLocalized(isDefaultLang, ratingComment.getCommentDate()) + ", "
                + (ratingComment.getPublicName() == null ? "" : (ratingComment.getPublicName() + ", ")) + getString(R.string.Hotel_Detail_Rating_Group_Title)
                + " " + HotelUtils.getRatingLabel(getContext(), ratingComment.getPersonType());

    }

    @Override
    public void showAll()
    {
        //call tracking
        Bundle trackingBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 8, "Ratings");
        // A click event is tracked before the ratings screen starts.
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, trackingBundle);

        Intent i = new Intent(getActivity(), RatingsActivity.class);
        // data is assigned in populatePresentationModel, so that method must run before showAll.
        i.putExtra("extraHotelKey", data.getHotelKey());
        // The ratings list is written into the intent as JSON under "extraRatings".
        JsonBundleHelper.putObjectInIntent(i, data.getRatings(), "extraRatings");
        startActivity(i);
    }
}
