/*
 * Hosts the offer price details screen. newIntent packs the caller's bundle together with an offer
 * id and a deal flag, and onCreate turns those extras into the arguments of a
 * HotelOfferOfferDetailsFragment placed in the layout's container. A tap on the content view
 * finishes the activity, and every resume reports the screen to TrackingManager.
 */
package com.garnolor.android.hoteldetail.offer.offerdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnolor.android.common.app.HrsBaseFragmentActivity;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.enterprise.R;

public class HotelOfferOfferDetailsActivity extends HrsBaseFragmentActivity {

    //Intent extras
    private static final String EXTRA_OFFER_ID = "extra_offer_id";
    private static final String EXTRA_IS_DEAL = "extra_is_deal";

    /**
     * Every entry of info is copied into the extras first, so if info already holds EXTRA_OFFER_ID
     * or EXTRA_IS_DEAL, the explicit offerId and isDeal values added after it win.
     */
    public static Intent newIntent(Context context, Bundle info, String offerId, boolean isDeal) {

        Intent intent = new Intent(context, HotelOfferOfferDetailsActivity.class);
        intent.putExtras(info);
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        intent.putExtra(EXTRA_IS_DEAL, isDeal);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ModuleDependencyRoot.ModuleDependencyRootProvider moduleDependencyRoot = ((ModuleDependencyRoot.Provider) null).getInstance();
        inject(moduleDependencyRoot);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_details_offer_offer_details_activity);

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            View contentView = findViewById(android.R.id.content);
            // Copies the extras, so the flag added next does not alter the intent; the fragment
            // receives the offer id and deal extras plus "arg.show_all.mode" set to true.
            Bundle args = new Bundle(getIntent().getExtras());
            args.putBoolean("arg.show_all.mode", true);
            replaceFragment(contentView,
                R.id.hotel_details_offer_offer_details_fragment,
                HotelOfferOfferDetailsFragment
                    .newInstance(args
                        , getIntent().getStringExtra(EXTRA_OFFER_ID)
                        , getIntent().getBooleanExtra(EXTRA_IS_DEAL, false)));
        }

        findViewById(R.id.content).setOnClickListener(SingleClickListenerKt.toSingleClickListener(this::finishActivity));
    }

    private void finishActivity(View view) {
        finish();
    }

    /**
     * Commits the replacement only when the container id exists inside contentView; otherwise
     * nothing happens and no fragment is shown.
     */
    public final void replaceFragment(View contentView, int id, HotelDetailBaseFragment fragment) {
        if (contentView.findViewById(id) != null) {
            getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen from another one counts as a new
        // screen view.
        TrackingManager.getInstance().trackScreen("Hotel Detail Price Details", this);
    }
}
