/*
 * Container for the hotel offer page: on first creation it adds the smart-hotel, title, picture,
 * benefits, offers and ratings child fragments, and it exposes the offers child's product lists.
 * When hotel data arrives it tells its presentation model which margins to show and, for state 1
 * hotels, animates layout changes in two containers. On first view creation it hooks the
 * shared-element enter transition to hide the picture and cards at its start and fade them back in
 * with a stagger at its end or after a timeout, whichever comes first; viewsAnimated makes that
 * reveal happen once.
 */
package com.garnolor.android.hoteldetail.offer;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.IdRes;

import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.TransitionEndListener;
import com.garnolor.android.hoteldetail.HotelDetailBaseFragment;
import com.garnolor.android.hoteldetail.SelectionListener;
import com.garnolor.android.hoteldetail.information.HotelInformationTitleFragment;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class HotelOfferFragment extends HotelDetailBaseFragment<HotelOfferPresentationModel> implements SelectionListener {

    private static final String ARG_DEAL_MODE = "dealMode";
    /**
     * Milliseconds after the transition starts before the views are revealed anyway, even if the
     * end callback has not arrived.
     */
    private static final int MAX_WAITING_TIME_FOR_TRANSITION = 1000;
    /**
     * Per-card delay in ms, so child i starts i * 100 ms after the reveal begins.
     */
    private static final int START_DELAY_CARDS = 100;
    private static final int ANIMATION_DURATION = 400;
    /**
     * Starting vertical offset in pixels that the cards slide up from.
     */
    private static final int VIEWS_TRANSLATION_Y = 100;
    /**
     * Set when the reveal runs, so the timer and the transition end cannot both animate.
     */
    private boolean viewsAnimated;
    private View contentView;
    private boolean dealMode;

    /**
     * populatePresentationModel calls this without a null check, so it has to be assigned before
     * hotel data arrives.
     */
    public SmartHotelWhitelist smarthotelWhitelistManager;

    @Override
    public HotelOfferPresentationModel createPresentationModel() {
        return new HotelOfferPresentationModel();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hotel_details_offer_fragment;
    }

    public static HotelOfferFragment newInstance(final Bundle args, final boolean dealMode) {
        final HotelOfferFragment fragment = new HotelOfferFragment();
        // The deal flag is written into the caller's bundle, which then becomes the arguments.
        args.putBoolean(ARG_DEAL_MODE, dealMode);
        fragment.setArguments(args);
        return fragment;
    }

    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getAllProducts() {
        // Looks the offers child up by a fixed tag; null comes back when no fragment has that tag.
        final HotelOfferOffersFragment hotelOfferOffersFragment = ((HotelOfferOffersFragment) getChildFragmentManager()
                .findFragmentByTag("2131297325"));
        if (hotelOfferOffersFragment != null) {
            return hotelOfferOffersFragment.getAllProducts();
        }
        return null;
    }

    public ArrayList<Pair<RoomRatesModel.RoomModel, RoomRatesModel.RoomRateModel>> getSelectedProducts() {
        final HotelOfferOffersFragment hotelOfferOffersFragment = ((HotelOfferOffersFragment) getChildFragmentManager()
                .findFragmentByTag("2131297325"));
        if (hotelOfferOffersFragment != null) {
            return hotelOfferOffersFragment.getSelectedProducts();
        }

        return null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments or a missing key mean deal mode is off.
        dealMode = getArguments() != null && getArguments().getBoolean(ARG_DEAL_MODE, false);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
                             final ViewGroup viewGroup,
                             final Bundle savedInstanceState) {
        final View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        // Children are added only on first creation; after recreation the fragment manager
        // restores them.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();

            createAndAddFragment(view, R.id.hotel_offer_smarthotel_fragment, HotelOfferSmartHotelFragment.newInstance(args));
            createAndAddFragment(view, R.id.hotel_offer_title_fragment, HotelInformationTitleFragment.newInstance(args, true));
            createAndAddFragment(view, R.id.hotel_offer_picture_fragment, HotelOfferPictureFragment.newInstance(args));
            createAndAddFragment(view, R.id.hotel_offer_benefits_fragment, HotelOfferBenefitsFragment.newInstance(args));
            createAndAddFragment(view, R.id.hotel_offer_offers_fragment, HotelOfferOffersFragment.newInstance(args, dealMode));
            createAndAddFragment(view, R.id.hotel_offer_rating_fragment, HotelOfferRatingsFragment.newInstance(args));
        }

        return view;
    }

    @Override
    public void onSelected(final boolean isReSelected) {
        TrackingManager.getInstance().trackScreen("Hotel Detail Offer", getActivity());
    }

    @Override
    public void populatePresentationModel(final HotelDetailsModel hotel) {
        // Each flag controls one margin in the presentation model; ratings count only when the
        // average is above zero.
        boolean isSmartHotel = smarthotelWhitelistManager.resolveDetailVenueId(hotel);
        boolean isDeluxeHotel = hotel.getState() == 1;
        boolean hasBenefits = !CommonUtils.isCollectionEmpty(hotel.getFreeServices());
        boolean hasRatings = hotel.getAverageUserRating() > 0;
        presentationModel.updateMarginVisibility(isDeluxeHotel, hasBenefits, isSmartHotel, hasRatings);

        // Only state 1 hotels get animated layout changes on the benefits container and the
        // fragments container.
        if (isDeluxeHotel) {
            addAnimateLayoutChanges(contentView, R.id.hotel_offer_benefits_fragment);
            addAnimateLayoutChanges(contentView, R.id.fragments_cotainer);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view;

        // The hiding and reveal are set up only on a fresh start, not when state is restored.
        if (savedInstanceState == null) {
            prepareForSharedElementTransition();
        }
    }

    private void prepareForSharedElementTransition() {

        final Transition enterTransition = getActivity().getWindow().getSharedElementEnterTransition();

        enterTransition.addListener(new TransitionEndListener() {

            @Override
            public void onTransitionEnd(final Transition transition) {
                // Removed first so the listener does not fire for later transitions on the same
                // window.
                enterTransition.removeListener(this);
                showViewsAnimatedIfNeeded();
            }

            @Override
            public void onTransitionStart(final Transition transition) {
                // Picture and cards start hidden, and the cards start lower, so the reveal has
                // something to fade and slide in.
                final ViewGroup pictureFragmentContainer = contentView.findViewById(R.id.hotel_offer_picture_fragment);
                pictureFragmentContainer.setAlpha(0);

                final ViewGroup fragmentsContainer = contentView.findViewById(R.id.fragments_cotainer);
                for (int i = 0; i < fragmentsContainer.getChildCount(); i++) {
                    final View child = fragmentsContainer.getChildAt(i);

                    child.setAlpha(0);
                    child.setTranslationY(VIEWS_TRANSLATION_Y);
                }

                // The fallback timer starts together with the transition.
                startHandlerForShowingViews();
            }
        });
    }

    private void startHandlerForShowingViews() {
        new Handler().postDelayed(() -> showViewsAnimatedIfNeeded(), MAX_WAITING_TIME_FOR_TRANSITION);
    }

    private void showViewsAnimatedIfNeeded() {
        // The delayed callback can run after the activity is gone or finishing, so the reveal is
        // skipped then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (viewsAnimated) {
            return;
        }

        if (contentView != null) {
            viewsAnimated = true;

            final ViewGroup pictureFragmentContainer = contentView.findViewById(R.id.hotel_offer_picture_fragment);
            pictureFragmentContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();

            final ViewGroup fragmentsContainer = contentView.findViewById(R.id.fragments_cotainer);
            for (int i = 0; i < fragmentsContainer.getChildCount(); i++) {
                final View child = fragmentsContainer.getChildAt(i);

                // Each card fades in and slides back to its place; with 100 ms per index, the
                // third card (i = 2) starts 200 ms after the first.
                child
                        .animate()
                        .alpha(1f)
                        .setDuration(ANIMATION_DURATION)
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator())
                        .setStartDelay(i * START_DELAY_CARDS)
                        .start();
            }
        }
    }

    private void addAnimateLayoutChanges(final View contentView, @IdRes final int fragmentContainerId) {
        ViewGroup container = contentView.findViewById(fragmentContainerId);
        LayoutTransition transition = container.getLayoutTransition();
        // An existing transition on the container is reused; otherwise a new one is created and
        // set.
        if (transition == null) {
            transition = new LayoutTransition();
        }
        // Only size changes of the container's children animate, not appearing views or the
        // changes they cause, and parent containers are not animated along with it.
        transition.enableTransitionType(LayoutTransition.CHANGING);
        transition.disableTransitionType(LayoutTransition.APPEARING);
        transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        transition.setAnimateParentHierarchy(false);
        container.setLayoutTransition(transition);
    }

}
