/*
 * Lists the rates of one room from the loaded hotel details, lets the user pick a rate or open its
 * offer details, and reports the pick back as the activity result. onCreate reads the room index,
 * the preselected rate and the deal flag from the arguments. populatePresentationModel then takes
 * the loaded HotelDetailsModel, picks the room at that index and hands its rates to the
 * presentation model. The presentation model calls back through Callbacks for taps and for
 * closing.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.offer.offerdetails.HotelOfferOfferDetailsActivity;
import com.garnolor.android.hoteldetail.HotelDetailsTracker;
import com.garnolor.enterprise.R;

public class HotelOfferRoomRatesFragment extends
        HotelDetailBaseFragment<HotelOfferRoomRatesPresentationModel> implements
        HotelOfferRoomRatesPresentationModel.Callbacks {

    /**
     * Index of the room in the hotel's room-rates list whose rates this screen shows.
     */
    private int selectedRoomRateIndex;
    private HotelDetailsModel data;
    /**
     * Position of the rate shown as selected when the list first appears.
     */
    private int selectedRateForRoom;
    private boolean isDeal;
    /**
     * Kept so launchDetailsDialog can find the tapped details button by its tag.
     */
    private View contentView;

    public static HotelDetailBaseFragment<HotelOfferRoomRatesPresentationModel> newInstance(Bundle args) {
        HotelDetailBaseFragment<HotelOfferRoomRatesPresentationModel> fragment = new HotelOfferRoomRatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PriceCalculator priceDisplay;
    public PriceFormatter priceFormattingHelper;
    public HotelDetailsTracker hotelDetailsTracking;

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, ahead of every later lifecycle step that uses
        // the injected fields.
        inject();
        super.onAttach(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_room_rates_dialog_fragment;
    }

    @Override
    public void onCloseDialog() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep 0 and false, so the first room and first rate are used
        // and the screen is not a deal.
        if (getArguments() != null) {
            selectedRoomRateIndex = getArguments().getInt("selected_room_rate_index");
            selectedRateForRoom = getArguments().getInt("selected_rate_for_room");
            isDeal = getArguments().getBoolean("extra_is_deal", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onRoomSelected(int selectedRoom) {
        Intent intent = new Intent();
        // The result reuses the selected_rate_for_room key that newIntent uses for the preselected
        // rate.
        intent.putExtra("selected_rate_for_room", selectedRoom);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void populatePresentationModel(HotelDetailsModel data) {
        this.data = data;
        // Registers this fragment as the Callbacks target for taps and closing.
        presentationModel.setModel(this);
        // The helpers are set again because the presentation model holds them in transient fields,
        // which serialization does not keep.
        presentationModel.setPriceHelpers(priceDisplay, priceFormattingHelper);

        // Bounds check on the room index: with 3 rooms and index 3, the test 3 > 3 fails and the
        // screen closes instead of reading past the list.
        if (data.getRoomsRatesModel() != null && data.getRoomsRatesModel().getRoomsRates().size() > selectedRoomRateIndex) {
            presentationModel.bindRates(data.getRoomsRatesModel().getRoomsRates().get(selectedRoomRateIndex), data.getIso3CountryCode(), data.getNights());
            presentationModel.setSelectedRoom(selectedRateForRoom);

        } else {
            onCloseDialog();
        }
    }

    @Override
    public HotelOfferRoomRatesPresentationModel createPresentationModel() {
        return new HotelOfferRoomRatesPresentationModel(priceDisplay, priceFormattingHelper, isDeal);
    }

    @Override
    public void launchDetailsDialog(String offerKey) {
        Intent intent = HotelOfferOfferDetailsActivity.newIntent(getContext(), getArguments(), offerKey, isDeal);

        // The tag matches getDetailsButtonTag, "DETAILS" plus the offer key, so this finds the
        // button of the tapped rate.
        View bookButton = contentView.findViewWithTag("DETAILS" + offerKey);
        // The animation grows from the button's centre at zero size: a 200 by 80 button gives a
        // start point of (100, 40).
        int x = bookButton.getWidth() / 2;
        int y = bookButton.getHeight() / 2;
        ActivityOptionsCompat compatOptions = ActivityOptionsCompat.makeScaleUpAnimation(bookButton, x, y, 0, 0);
        HotelUtils.startActivityWithCompatOptions(this.getActivity(), intent, compatOptions);
    }
}
