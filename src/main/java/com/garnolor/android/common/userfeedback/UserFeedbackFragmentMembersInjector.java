/*
 * Assigns injected collaborators directly into UserFeedbackFragment's fields, with one static
 * method per field. Each call is independent, so their order does not matter, but a field stays
 * unset until its method has run.
 */
package com.garnolor.android.common.userfeedback;

import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.FeatureFlagger;

public final class UserFeedbackFragmentMembersInjector {
  /**
   * Overwrites any earlier value without checking for null, so a null provider is stored as given.
   */
  public static void injectCustomerKeyProvider(UserFeedbackFragment instance,
      PartnerProvider customerKeyProvider) {
    instance.customerKeyProvider = customerKeyProvider;
  }

  public static void injectEmailHelper(UserFeedbackFragment instance,
      FeedbackEmailBuilder emailHelper) {
    instance.emailHelper = emailHelper;
  }

  public static void injectTrackingUtil(UserFeedbackFragment instance,
      HotelTrackingHelper trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectFeatureFlagger(UserFeedbackFragment instance,
      FeatureFlagger featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }
}
