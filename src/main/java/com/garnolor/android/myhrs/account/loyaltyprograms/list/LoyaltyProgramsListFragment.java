/*
 * Shows the available loyalty programs as a bound list and forwards a row tap to the host
 * activity. Dependencies are injected in onAttach. initPresentationModel copies the provider's
 * programs and the device type into the model. onCreateView binds the views, hands the listener to
 * the model and refreshes it. On a tap, openCard finds the row view by position and passes it,
 * with the program code, to the activity's navigation. Setting the title and navigating happen
 * only when the host is a LoyaltyProgramsActivity.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.loyaltyprogram.LoyaltyProgramProvider;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.CollectionLinearLayout;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity;
import com.garnolor.enterprise.R;

public class LoyaltyProgramsListFragment extends BasicFragmentWithPresentationModel<LoyaltyProgramsListPresentationModel> implements LoyaltyProgramsListView {

    /**
     * Filled by LoyaltyProgramsListFragmentInjector. It must be set before initPresentationModel
     * reads it.
     */
    public LoyaltyProgramProvider hrsLoyaltyProgramsManager;

    private CollectionLinearLayout bonusCardList;

    public static LoyaltyProgramsListFragment newInstance() {
        return new LoyaltyProgramsListFragment();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_loyalty_programs_list;
    }

    @Override
    public void initPresentationModel(Bundle bundle) {
        super.initPresentationModel(bundle);
        presentationModel.setModel(this);
        // The model copies this list, so later changes to the provider's list do not show up here.
        presentationModel.setLoyaltyProgramList(hrsLoyaltyProgramsManager.getAvailablePrograms());
        // Decides which of the model's two transition-name bindings returns a name.
        presentationModel.setTablet(HotelUtils.isNotPhone(getContext()));
    }

    @Override
    public LoyaltyProgramsListPresentationModel createPresentationModel() {
        return new LoyaltyProgramsListPresentationModel();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the provider field is set before the base class
        // continues attaching.
        inject();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getActivity() instanceof LoyaltyProgramsActivity) {
            ((LoyaltyProgramsActivity) getActivity()).setToolbarTitle(getString(R.string.LoyaltyProgram_HRSBonusProgramTitle));
        }
        bonusCardList = view.findViewById(R.id.bonus_cards_list);
        // The views are bound to the listener before the model receives it and before
        // refreshUnflagged is called.
        ViewBindings.PresentationModel2 listener = new ViewBindings.PresentationModel2();
        bindViewsToModel(view, listener);
        presentationModel.setPropertyListener(listener);
        listener.refreshUnflagged();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only on first display.
        TrackingManager.getInstance().trackScreen("MyHRS Loyalty Programs", getActivity());
    }

    @Override
    public void openCard(String programCode, int position) {
        // Assumes child order matches list position. For an out-of-range position,
        // ViewGroup.getChildAt returns null, and that null is passed on.
        View cardView = bonusCardList.getChildAt(position);
        if (getActivity() instanceof LoyaltyProgramsActivity) {
            ((LoyaltyProgramsActivity) getActivity()).navigateToDetails(programCode, cardView);
        }
    }
}
