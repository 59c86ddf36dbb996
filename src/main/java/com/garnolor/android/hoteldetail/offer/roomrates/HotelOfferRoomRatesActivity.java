/*
 * Shows the rates of one hotel room in a screen of its own and closes when the content area is
 * tapped. newIntent adds the deal flag and the two selection indexes to the caller's arguments. On
 * first creation onCreate turns those extras into the arguments of HotelOfferRoomRatesFragment,
 * adding two flags.
 */
package com.garnolor.android.hoteldetail.offer.roomrates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class HotelOfferRoomRatesActivity extends HrsBaseFragmentActivity {

    /**
     * These extra keys must match the ones HotelOfferRoomRatesFragment.onCreate reads, because the
     * activity hands its extras straight to the fragment. A key in arguments with the same name is
     * overwritten by the later putExtra calls.
     */
    public static Intent newIntent(Context context, Bundle arguments, int selectedRoomRateIndex, int selectedRateForRoom, boolean isDeal) {
        Intent intent = new Intent(context, HotelOfferRoomRatesActivity.class);
        intent.putExtras(arguments);
        intent.putExtra("extra_is_deal", isDeal);
        intent.putExtra("selected_room_rate_index", selectedRoomRateIndex);
        intent.putExtra("selected_rate_for_room", selectedRateForRoom);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setInjector(((ModuleDependencyRoot.Provider) null).getInjector());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hotel_details_room_rates_activity);

        // On recreation savedInstanceState is non-null, so the fragment is not built again here.
        if (savedInstanceState == null) {
            View root = findViewById(android.R.id.content);
            // Works on a copy so the two added flags stay out of the intent's own extras.
            Bundle args = new Bundle(getIntent().getExtras());
            args.putBoolean("arg.show_all.mode", true);
            args.putBoolean("hotelDetailsFullDetailsRequired", true);
            replaceFragmentIfPresent(root, R.id.hotel_details_multi_room_dialog_fragment, HotelOfferRoomRatesFragment.newInstance(args));
        }

        // A tap on the content area finishes the screen without setting a result.
        findViewById(R.id.content).setOnClickListener(SingleClickListenerKt.toSingleClickListener(this::onContentClicked));
    }

    private void onContentClicked(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records it again.
        TrackingManager.getInstance().trackScreen("Hotel Detail Further Room Rates", this);
    }
}
