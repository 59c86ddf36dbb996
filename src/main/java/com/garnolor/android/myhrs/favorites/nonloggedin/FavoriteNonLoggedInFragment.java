/*
 * Login prompt shown for the favourites section. newInstance passes the favourites icon and the
 * title, description and registration-button strings to createArgs and sets the result as fragment
 * arguments. The base fragment supplies the behaviour. This class adds the layout, a plain
 * presentation model whose model is this fragment, and the screen name and origin used for
 * tracking.
 */
package com.garnolor.android.myhrs.favorites.nonloggedin;

import android.os.Bundle;

import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragment;
import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragmentPresentationModel;
import com.garnolor.android.home.nonloggedinstate.NonLoggedInActions;
import com.garnolor.android.home.nonloggedinstate.TrackableFragment;
import com.garnolor.enterprise.R;

public class FavoriteNonLoggedInFragment extends
    BasicNonLoggedInFragment<BasicNonLoggedInFragmentPresentationModel<NonLoggedInActions>>
    implements TrackableFragment {

  public static FavoriteNonLoggedInFragment newInstance() {
    final Bundle args = createArgs(R.drawable.ic_favourites,
        R.string.non_logged_in_state_title_favourites,
        R.string.non_logged_in_state_description_favourite,
        R.string.non_logged_in_state_registration_button_favourite);
    final FavoriteNonLoggedInFragment fragment = new FavoriteNonLoggedInFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public BasicNonLoggedInFragmentPresentationModel<NonLoggedInActions> createPresentationModel() {
    return new BasicNonLoggedInFragmentPresentationModel<>();
  }

  @Override
  public void initPresentationModel(Bundle savedInstanceState) {
    super.initPresentationModel(savedInstanceState);
    presentationModel.setModel(this);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_non_logged_in_state;
  }

  @Override
  public void trackPageView() {
    // Reports a fixed screen name together with the hosting activity.
    TrackingManager.getInstance().trackScreen("MyHRS Favorites:Login", getActivity());
  }

  @Override
  public String getTrackingOrigin() {
    return "originFavorites";
  }
}
