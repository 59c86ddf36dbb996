/*
 * Bottom-sheet fragment that asks the user for a satisfaction rating and follows up with a
 * store-review, contact or survey dialog. shouldShowUserFeedbackFragment decides whether to show
 * it, based on a stored timestamp and on whether the app was installed from the store.
 * wrapWithBottomSheet wraps content in a CoordinatorLayout whose sheet uses UserFeedbackBehavior,
 * and addUserFeedbackFragment adds the fragment into that sheet once. The presentation model and
 * the BottomSheetBehavior mirror each other's state through the sheet callback and
 * onPropertyChanged, with 0 meaning expanded, 1 collapsed and 2 hidden. A rating logs a tracking
 * click, opens the matching dialog, saves the current time and hides the sheet after a delay.
 */
package com.garnolor.android.common.userfeedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.presentationmodel.BasicFragmentWithPresentationModel;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.util.CalendarWrapper;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.MarketUtils;
import com.garnolor.android.common.util.PreferencesHelper;

import java.util.Calendar;

public class UserFeedbackFragment extends BasicFragmentWithPresentationModel<UserFeedbackPresentationModel> implements UserFeedbackPresentationModel.UserFeedbackListener, SimpleDialogFragment.DialogButtonListener, PropertyListener {


    /**
     * The dialog tags also act as routing keys: the button callbacks compare getTag() against
     * them.
     */
    private static final String FRAGMENT_TAG_CONTACT_DIALOG = "fragment_tag_contact_dialog";
    private static final String FRAGMENT_TAG_PLAYSTORE_DIALOG = "fragment_tag_playstore_dialog";
    private static final String USER_FEEDBACK_FRAGMENT_TAG = "user_feedback_fragment_tag";

    private static final String USER_FEEDBACK_FRAGMENT_PREFS = "user_feedback_fragment_prefs";
    private static final String USER_FEEDBACK_LAST_RECORDED_DATE_PREFERENCE_KEY = "user_feedback_last_recorded_date";
    /**
     * Number of months passed to CalendarWrapper.isWithinMonths when deciding whether to suppress
     * the banner.
     */
    private static final int SUPPRESS_TIME = 3;
    private static final String MARKET_ERROR_FRAGMENT_TAG = "user_feedback_no_playstore_found";
    /**
     * Both delays are in milliseconds for Handler.postDelayed: 1600 before the fly-in completes,
     * and 500 before the sheet is reset after a rating.
     */
    private static final long FLY_IN_ANIMATION_DELAY = 1600;
    private static final long FLY_OUT_ANIMATION_DELAY = 500;


    /**
     * Injected fields, filled by inject() in onAttach before the view is created.
     */
    public PartnerProvider customerKeyProvider;
    public FeedbackEmailBuilder emailHelper;
    public FeatureFlagger featureFlagger;
    public ViewBindings.PresentationModel2 modelBinderPropertyChangedListener;
    public HotelTrackingHelper trackingUtil;



    /**
     * The framework needs an empty constructor to recreate the fragment; addUserFeedbackFragment
     * creates it through this constructor.
     */
    @Deprecated()
    public UserFeedbackFragment() {
    }

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Translates BottomSheetBehavior states into the model's 0/1/2 codes. Dragging and settling
     * states are ignored, so the model only hears about resting states.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // model states: 0 = expanded, 1 = collapsed, 2 = hidden
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
               presentationModel.setBottomSheetState(2);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                presentationModel.setBottomSheetState(0);
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                presentationModel.setBottomSheetState(1);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Shows the banner only if the app came from the store and no rating was stored recently. If
     * isWithinMonths(3, saved date) reports true, display is suppressed. With no stored timestamp,
     * only the store check applies.
     */
    public static boolean shouldShowUserFeedbackFragment(Context context) {
        boolean requiresSuppression = false;
        PreferencesHelper helper = new PreferencesHelper(context, USER_FEEDBACK_FRAGMENT_PREFS);
        if (helper.contains(USER_FEEDBACK_LAST_RECORDED_DATE_PREFERENCE_KEY)) {
            // contains() was checked first, so the 0 default is not reached.
            long lastSavedTime = helper.getLong(USER_FEEDBACK_LAST_RECORDED_DATE_PREFERENCE_KEY, 0);
            Calendar isThisDateAWeekAgo = Calendar.getInstance();
            isThisDateAWeekAgo.setTimeInMillis(lastSavedTime);
            requiresSuppression = CalendarWrapper.isWithinMonths(SUPPRESS_TIME, isThisDateAWeekAgo);
        }
        return !requiresSuppression && MarketUtils.isInstalledFromStore(context);
    }

    @Override
    public UserFeedbackPresentationModel createPresentationModel() {
        return new UserFeedbackPresentationModel();
    }

    @Override
    public void initPresentationModel(Bundle state) {
        super.initPresentationModel(state);
        // Hands this fragment to the model through setModel; the model's listener callbacks are
        // implemented below.
        presentationModel.setModel(this);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.user_feedback_bottom_sheet;
    }

    /**
     * Only rating 1 leads to the store dialog. Every other value, including unknown ones, opens
     * the contact dialog; unknown ratings are tracked as action 0 with an empty label.
     */
    @Override
    public void onUserFeedbackStatusChanged(int rating) {
        // The hide is scheduled first, so the sheet resets 500 ms later while the dialog is
        // showing.
        hideBottomSheetWithDelay();
        final String ratingLabel;
        final int ratingAction;

        switch (rating) {
            case 2:
                showContactDialog();
                ratingLabel = "Not at all";
                ratingAction = 3;
                break;
            case 1:
                showPlaystoreDialog();
                ratingLabel = "Very Much";
                ratingAction = 4;
                break;
            case 0:
                showContactDialog();
                ratingLabel = "Moderately";
                ratingAction = 2;
                break;
            default:
                showContactDialog();
                ratingLabel = "";
                ratingAction = 0;
                break;
        }

        trackingUtil.trackElementClick("Satisfaction banner", ratingAction, ratingLabel);

        // Saving the current time here is what makes shouldShowUserFeedbackFragment suppress the
        // banner for the next SUPPRESS_TIME months.
        PreferencesHelper helper = new PreferencesHelper(getContext(), USER_FEEDBACK_FRAGMENT_PREFS);
        helper.putLong(USER_FEEDBACK_LAST_RECORDED_DATE_PREFERENCE_KEY, Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public void onActionButtonClicked(int buttonResId) {
        // Any nonzero id counts as "Open"; both cases use action 1.
        if (buttonResId == 0) {
            trackingUtil.trackElementClick("Satisfaction banner", 1, "Close");
        }else {
            trackingUtil.trackElementClick("Satisfaction banner", 1, "Open");
        }
    }

    @Override
    public void onPositiveButtonClick(@NonNull SimpleDialogFragment dialogFragment) {
        // Routing is by tag because both dialogs share this fragment. A dialog with any other tag
        // is just dismissed.
        if (FRAGMENT_TAG_PLAYSTORE_DIALOG.equals(dialogFragment.getTag())) {
            openPlayStoreForReview();
        } else if (FRAGMENT_TAG_CONTACT_DIALOG.equals(dialogFragment.getTag())) {
            sendEmailFeedbackToHRS();
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onNegativeButtonClick(@NonNull SimpleDialogFragment dialogFragment) {
        // Only the contact dialog has a negative button, and only when the feature flag adds it;
        // that button opens the poll activity.
        if (FRAGMENT_TAG_CONTACT_DIALOG.equals(dialogFragment.getTag())) {
            startUserSurvey();
        }

        dialogFragment.dismiss();
    }

    private void startUserSurvey() {
        final Intent surveyActivityIntent = new Intent(getContext(), PollActivity.class);
        HotelUtils.startIntent(getActivity(), surveyActivityIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        CoordinatorLayout.Behavior layoutBehavior = null;
        // Precondition: a non-null container must carry CoordinatorLayout.LayoutParams, as the
        // sheet built by wrapWithBottomSheet does.
        final CoordinatorLayout.LayoutParams layoutParams = container != null
                ? (CoordinatorLayout.LayoutParams) container.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutBehavior = layoutParams.getBehavior();
        }

        // Binding and state syncing happen only when the container has a BottomSheetBehavior.
        // Otherwise the view is returned unbound and bottomSheetBehavior stays null.
        if (layoutBehavior != null && layoutBehavior instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) layoutBehavior;
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            bottomSheetBehavior.setHideable(true);
            modelBinderPropertyChangedListener = new ViewBindings.PresentationModel2();
            bindViewsToModel(view, modelBinderPropertyChangedListener);
            // The order here matters. Views are bound first, then this fragment registers as
            // property listener and the bindings are refreshed. Finally the model's sheet state is
            // pushed, so the behavior starts in the state the model holds.
            presentationModel.setPropertyListener(this);
            modelBinderPropertyChangedListener.refreshUnflagged();
            presentationModel.notifyBottomSheetStateChanged();
        }
        return view;
    }

    public void showPlaystoreDialog() {
        final SimpleDialogFragment dialog = new SimpleDialogFragment.Builder()
                .setTitle(getString(StringResources.user_feedback_dialog_title))
                .setMessage(getString(StringResources.user_feedback_playstore_dialog_text))
                .setPositiveButton(getString(StringResources.user_feedback_playstore_dialog_button))
                .build();

        dialog.setTargetFragment(UserFeedbackFragment.this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_PLAYSTORE_DIALOG);
    }

    private void showContactDialog() {
        // The same flag picks both the message text and whether a survey button is added, which
        // keeps the two consistent.
        final SimpleDialogFragment.AbstractBuilder builder = new SimpleDialogFragment.Builder()
                .setTitle(getString(StringResources.user_feedback_dialog_title))
                .setMessageRes(featureFlagger.isDisabledByDefault() ? StringResources.user_feedback_contact_dialog_text_with_survey
                        : StringResources.user_feedback_contact_dialog_text)
                .setPositiveButton(getString(StringResources.user_feedback_contact_dialog_email_button));
        if (featureFlagger.isDisabledByDefault()) {
            builder.setNegativeButton(getString(StringResources.user_feedback_contact_dialog_survey_button));
        }

        final SimpleDialogFragment dialog = builder.build();
        dialog.setTargetFragment(UserFeedbackFragment.this, 1);
        dialog.show(getActivity().getSupportFragmentManager(), FRAGMENT_TAG_CONTACT_DIALOG);
    }

    private void openPlayStoreForReview() {
        try {
            // If no activity can handle the store intent, the ActivityNotFoundException is caught
            // and an error dialog is shown instead.
            startActivity(MarketUtils.createStoreIntent(getContext(), customerKeyProvider, false));
        } catch (ActivityNotFoundException anfe) {
            final SimpleDialogFragment marketErrorDialogFragment = new SimpleDialogFragment.Builder()
                    .setTitle(getString(StringResources.market_not_found_title))
                    .setMessage(getString(StringResources.market_not_found_update_message))
                    .setPositiveButton(getString(StringResources.ok))
                    .build();
            marketErrorDialogFragment.show(getFragmentManager(), MARKET_ERROR_FRAGMENT_TAG);
        }
    }

    private void sendEmailFeedbackToHRS() {
        // The chooser lets the user pick a mail app for the intent built by FeedbackEmailBuilder.
        startActivity(Intent.createChooser(emailHelper.createFeedbackIntent(getContext()), getString(StringResources.Intent_SendEmail)));
    }

    private void showBottomSheetWithDelay() {
        // new Handler() binds to the calling thread's Looper; called from onResume, that is the
        // main thread, so the model update runs on the UI thread.
        new Handler().postDelayed(() -> presentationModel.completeFlyInAnimation(), FLY_IN_ANIMATION_DELAY);
    }

    private void hideBottomSheetWithDelay() {
        new Handler().postDelayed(() -> presentationModel.resetBottomSheetState(), FLY_OUT_ANIMATION_DELAY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fly-in is rescheduled on every resume for as long as the model still reports it as
        // pending.
        if (presentationModel.isFlyInAnimationPending()) {
            showBottomSheetWithDelay();
        }
    }

    @Override
    public void onAttach(Context context) {
        // inject() runs before super.onAttach, so the injected fields are set before later
        // lifecycle callbacks.
        inject();
        super.onAttach(context);
    }

    public static void addUserFeedbackFragment(FragmentManager fragmentManager) {
        // Checking the tag first avoids adding a second instance, for example when the fragment
        // was already restored after recreation.
        if (fragmentManager.findFragmentByTag(USER_FEEDBACK_FRAGMENT_TAG) == null) {
            final UserFeedbackFragment feedbackFragment = new UserFeedbackFragment();
            fragmentManager
                    .beginTransaction()
                    .add(IdResources.user_feedback_bottom_sheet, feedbackFragment, USER_FEEDBACK_FRAGMENT_TAG)
                    .commit();
        }
    }

    public static View wrapWithBottomSheet(Context context, int contentLayout, ViewGroup.LayoutParams contentParams) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root and attach set to false leaves the content without the layout
        // params of its XML root. contentParams supplies them, or addView falls back to its
        // defaults.
        return wrapWithBottomSheet(context, inflater.inflate(contentLayout, null, false), contentParams);
    }

    public static View wrapWithBottomSheet(Context context, View content, ViewGroup.LayoutParams contentParams) {

        final CoordinatorLayout wrappingLayout = (CoordinatorLayout) View.inflate(context, LayoutIds.user_feedback_wrapper, null);

        final FrameLayout contentLayout = (FrameLayout) wrappingLayout.findViewById(IdResources.user_feedback_wrapped_content);
        if (contentParams == null) {
            contentLayout.addView(content);
        } else {
            contentLayout.addView(content, contentParams);
        }

        final FrameLayout bottomSheet = (FrameLayout) wrappingLayout.findViewById(IdResources.user_feedback_bottom_sheet);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // Attaching UserFeedbackBehavior here is what lets onCreateView find a BottomSheetBehavior
        // on the sheet's layout params.
        layoutParams.setBehavior(new UserFeedbackBehavior());

        return wrappingLayout;
    }

    public static class UserFeedbackBehavior extends BottomSheetBehavior {

        /**
         * -1 means "not set". While it stays -1, every layout pass recomputes the peek height.
         */
        public int headerHeight = -1;

        public UserFeedbackBehavior() {
            super();
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {


            if (headerHeight == -1) {
                // Precondition: the sheet contains user_feedback_header_container. The peek height
                // equals its current height, so only the header shows when the sheet is collapsed.
                final View headerView = child.findViewById(IdResources.user_feedback_header_container);

                final int peekHeight = headerView.getHeight();

                setPeekHeight(peekHeight);
            }
            return super.onLayoutChild(parent, child, layoutDirection);
        }
    }

    /**
     * Inverse of the sheet callback's mapping; any unknown model value maps to hidden.
     */
    private int mapModelToBehaviorState(int modelState) {
        switch (modelState) {
        case 0:
            return BottomSheetBehavior.STATE_EXPANDED;
        case 1:
            return BottomSheetBehavior.STATE_COLLAPSED;
        default:
            return BottomSheetBehavior.STATE_HIDDEN;
        }
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // Sheet-state changes drive the behavior directly, and every other property goes to the
        // view binder. bottomSheetBehavior is set whenever this fragment is listening, because it
        // registers as listener in the same branch of onCreateView that assigns the behavior.
        if (propertyName.equals("property_bottom_sheet_state")) {
            bottomSheetBehavior.setState(mapModelToBehaviorState(presentationModel.getBottomSheetState()));
        } else {
            modelBinderPropertyChangedListener.onPropertyChanged(propertyName);
        }
    }

}
