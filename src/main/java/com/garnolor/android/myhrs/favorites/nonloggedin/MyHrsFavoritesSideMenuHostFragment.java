/*
 * Side-menu host for favourites. It supplies the action bar title and, through the two factory
 * methods its base host class declares, a new login-prompt fragment and a new favourites list
 * fragment each time they are called.
 */
package com.garnolor.android.myhrs.favorites.nonloggedin;

import androidx.fragment.app.Fragment;

import com.garnolor.android.home.nonloggedinstate.BasicNonLoggedInFragmentHostForSideMenuFragment;
import com.garnolor.android.myhrs.favorites.MyHrsFavoritesFragment;
import com.garnolor.enterprise.R;

public class MyHrsFavoritesSideMenuHostFragment
    extends BasicNonLoggedInFragmentHostForSideMenuFragment {

  public static MyHrsFavoritesSideMenuHostFragment newInstance() {
    return new MyHrsFavoritesSideMenuHostFragment();
  }

  @Override
  public int getActionBarTitle() {
    return R.string.Menu_Favorites;
  }

  @Override
  public Fragment createNonLoggedInFragment() {
    return FavoriteNonLoggedInFragment.newInstance();
  }

  @Override
  public Fragment createLoggedInFragment() {
    return MyHrsFavoritesFragment.newInstance();
  }
}
