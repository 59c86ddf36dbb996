/*
 * Assigns a SearchResultActivity's fields through static methods, each storing one given object
 * into one field, with no checks, no required order and no state of its own.
 */
package com.garnolor.android.searchresult;

import com.garnolor.android.common.domainutil.CountryList;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.widget.CustomToastFactory;
import com.garnolor.android.map.AnimationSlider;
import com.garnolor.android.map.HotelMapController;

public final class SearchResultActivityMembersInjector {
  /**
   * The field countryList receives the CountryList; the parameter type decides what is injected.
   */
  public static void setCorporateDataProvider(SearchResultActivity instance,
      CountryList domainHelper) {
    instance.countryList = domainHelper;
  }

  /**
   * The name mentions an info sheet animator, yet an AnimationSlider goes into animationSlider.
   */
  public static void setInfoSheetAnimator(SearchResultActivity instance,
      AnimationSlider animationSlider) {
    instance.animationSlider = animationSlider;
  }

  public static void setMapProvider(SearchResultActivity instance,
      HotelMapController mapProvider) {
    // The mapProvider parameter, a HotelMapController, is stored into hotelMapController.
    instance.hotelMapController = mapProvider;
  }

  public static void setToastFactory(SearchResultActivity instance,
      CustomToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  /**
   * A FeatureFlagger fills transitionSupport; HotelSearchFragment gets the same type through its
   * featureFlagger field.
   */
  public static void setTransitionSupport(SearchResultActivity instance,
      FeatureFlagger transitionSupport) {
    instance.transitionSupport = transitionSupport;
  }
}
