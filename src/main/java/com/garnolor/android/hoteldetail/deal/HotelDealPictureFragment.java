package com.garnolor.android.hoteldetail.deal;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.media.MediaGalleryActivity;
import com.garnolor.enterprise.R;

import java.util.List;

/**
 * Fragment to show deal pictures. The gallery can be opened with a click on one of the pictures.
 */
public class HotelDealPictureFragment extends HotelDetailBaseFragment<HotelDealPicturePresentationModel> implements HotelDealPicturePresentationModel.GalleryListener {

    /**
     * Read for its auto-login flag, which decides whether the secret-deal banners show.
     */
    public MyHrsAccountStore myHrsAccountManager;

    /**
     * Constructor - mandatory public empty constructor.
     */
    public HotelDealPictureFragment() {
        // empty public constructor for fragment is mandatory.
    }

    /**
     * create the deal picture fragment.
     *
     * @param arguments the fragment arguments to be stored.
     * @return the fragment itself, including it's given arguments.
     */
    public static HotelDealPictureFragment newInstance(Bundle arguments) {
        HotelDealPictureFragment hotelDetailsFragment = new HotelDealPictureFragment();
        hotelDetailsFragment.setArguments(arguments);
        return hotelDetailsFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_deal_picture_fragment;
    }

    @Override
    public HotelDealPicturePresentationModel createPresentationModel() {
        return new HotelDealPicturePresentationModel();
    }

    @Override
    public void openGallery(List<HotelMedia> media, String hotelKey) {
        // Only the hotel key is passed to the gallery.
        Intent intent = new MediaGalleryActivity.IntentBuilder()
                .setHotelKey(hotelKey)
                .createIntent(getContext());
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity());
        HotelUtils.startActivityForResultWithTransition(getActivity(), intent, 0, options);
    }

    /**
     * {@inheritDoc}
     * Registers this fragment as gallery listener and copies the hotel data into the presentation model.
     */
    @Override
    public void populatePresentationModel(HotelDetailsModel model) {
        // Registers this fragment as the click target before the data is loaded, so image clicks
        // reach openGallery.
        presentationModel.setModel(this);
        presentationModel.updateFromModel(model, myHrsAccountManager.isAutoLogin());
    }
}
