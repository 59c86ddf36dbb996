/*
 * Full-screen map screen for one hotel's details. newIntent packs the hotel map model and deal
 * flag into extras under the same keys that createMapFragment and setupMapFragment read back. The
 * controller builds the map for that model, and the first hotel in it becomes the selected one. On
 * devices other than phones the info sheet is shown and hidden directly, and closing the screen
 * plays a scale transition.
 */
package com.garnolor.android.map;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.maps.MapView;
import com.garnolor.android.common.searchresult.HotelMapModel;
import com.garnolor.enterprise.R;

public class HotelDetailMapActivityV2 extends BaseMapActivityV2 {
    public static Intent newIntent(Context context, HotelMapModel hotelMapModel, boolean dealMode) {
        Intent intent = new Intent(context, HotelDetailMapActivityV2.class);
        intent.putExtra("extra_hotel_map_model", hotelMapModel);
        intent.putExtra("dealMode", dealMode);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hotel_details_map_v2;
    }

    @Override
    public void animateInfoSheetIn(View view, Animation.AnimationListener listener) {
        if (HotelUtils.isNotPhone(this)) {
            InfoSheetAnimator.show(markerDetailsView);
        } else {
            super.animateInfoSheetIn(view, listener);
        }
    }

    @Override
    public void animateInfoSheetOut(View view, Animation.AnimationListener listener) {
        if (HotelUtils.isNotPhone(this)) {
            InfoSheetAnimator.hide(markerDetailsView);
        } else {
            super.animateInfoSheetOut(view, listener);
        }
    }

    @Override
    public MapView createMapFragment(HotelMapController controller) {
        // Reads the two extras that newIntent wrote; a missing deal flag counts as false.
        boolean dealMode = getIntent().getBooleanExtra("dealMode", false);
        HotelMapModel hotelMapModel = (HotelMapModel) getIntent().getSerializableExtra("extra_hotel_map_model");

        return controller.createMapModelFor(dealMode, hotelMapModel);
    }

    @Override
    public void setupMapFragment() {
        // Runs after the base setup so mapFragment is in place; the hotel marked selected is
        // always the first entry of the model's hotel list.
        super.setupMapFragment();
        if (mapFragment != null) {
            HotelMapModel hotelMapModel = (HotelMapModel) getIntent().getSerializableExtra("extra_hotel_map_model");
            String hotelKey = hotelMapModel.getHotels().get(0).getHotelKey();
            mapFragment.setSelectedHotel(hotelKey);
        }
    }

    @Override
    public void finish() {
        super.finish();
        HotelUtils.applyScaleTransition(this);
    }
}
