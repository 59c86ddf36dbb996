/*
 * Shows a smart-hotel card for hotels that the injected SmartHotelWhitelist accepts.
 * populatePresentationModel registers this fragment as the model's listener and sets the model's
 * flag when resolveDetailVenueId returns true for the details. A card click comes back through
 * openSmartHotelInfo, which starts SmarthotelInformationActivity.
 */
package com.garnolor.android.hoteldetail.offer;

import android.os.Bundle;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.smarthotel.SmarthotelInformationActivity;
import com.garnolor.enterprise.R;

public class HotelOfferSmartHotelFragment extends HotelDetailBaseFragment<HotelOfferSmartHotelPresentationModel> implements HotelOfferSmartHotelPresentationModel.SmarthotelListener
{
    /**
     * Must be assigned before populatePresentationModel runs, because that method calls it without
     * a null check.
     */
    public SmartHotelWhitelist smarthotelWhitelistManager;

    public static HotelOfferSmartHotelFragment newInstance(final Bundle bundle)
    {
        HotelOfferSmartHotelFragment fragment = new HotelOfferSmartHotelFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.hotel_details_offer_smarthotel_fragment;
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel data)
    {
        presentationModel.setModel(this);

        //check whitelist
        if (smarthotelWhitelistManager.resolveDetailVenueId(data))
        {
            // The flag is only ever set to true here, so a model that has been flagged keeps the
            // card visible on later populates.
            presentationModel.setSmarthotel(true);
        }
    }

    @Override
    public HotelOfferSmartHotelPresentationModel createPresentationModel()
    {
        return new HotelOfferSmartHotelPresentationModel();
    }

    @Override
    public void openSmartHotelInfo()
    {
        HotelUtils.startIntent(getActivity(), new SmarthotelInformationActivity.Builder().createIntent(requireActivity()));
    }
}
