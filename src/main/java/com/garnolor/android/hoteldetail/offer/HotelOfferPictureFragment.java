/*
 * Shows the hotel offer picture section by creating a HotelOfferPicturePresentationModel and
 * giving it the hotel details, with this fragment set as its gallery listener. When the model asks
 * to open the gallery, the fragment first tracks a click event and then starts the media gallery
 * activity with a scene transition.
 */
package com.garnolor.android.hoteldetail.offer;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.tracking.TrackingConstants;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class HotelOfferPictureFragment extends HotelDetailBaseFragment<HotelOfferPicturePresentationModel> implements HotelOfferPicturePresentationModel.GalleryListener {

    /**
     * The given bundle becomes the fragment's arguments unchanged.
     */
    public static HotelOfferPictureFragment newInstance(Bundle bundle) {
        HotelOfferPictureFragment frag = new HotelOfferPictureFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void openGallery(ArrayList<HotelMedia> hotelMedia, String hotelName) {
        // The click is tracked before the activity starts, with "Hotel Details", 7 and "Images" as
        // click info.
        Bundle trackBundle = HotelTrackingHelper.withClickInfo(new Bundle(), "Hotel Details", 7, "Images");
        TrackingManager.getInstance().trackEventWithParams(TrackingConstants.Event.CLICK_ELEMENT, trackBundle);
        Intent intent = new MediaGalleryActivity.IntentBuilder().setHotelKey(hotelName).createIntent(getContext());
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity());
        // Started for a result with request code 0, using scene-transition options built from the
        // hosting activity.
        HotelUtils.startActivityForResultWithTransition(getActivity(), intent, 0, options);
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel hotelDetailsModel) {
        // The fragment is registered as the model's listener before the details are passed in.
        presentationModel.setModel(this);
        presentationModel.setHotelDetails(hotelDetailsModel);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_offer_picture_fragment;
    }

    @Override
    public HotelOfferPicturePresentationModel createPresentationModel() {
        return new HotelOfferPicturePresentationModel();
    }
}
