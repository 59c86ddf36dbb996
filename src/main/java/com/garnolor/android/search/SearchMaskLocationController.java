/*
 * Drives the location field at the top of the search mask. A tap on the title, the field or its
 * container makes the field focusable and focuses it; the focus change scrolls the title to the
 * top and then requests the autocompletion fragment, shown below the field in a child container
 * while the mode banner is hidden and scroll touches are blocked. closeLocationSearch undoes all
 * of this and runs on the IME done action and after a destination is selected. Text edits pass
 * through LocationTextWatcher to the fragment and to the outside LocationInputListener. Showing
 * the fragment goes through a named Thinr task tied to SearchMaskFragment.COMPONENT_ID, which
 * registerForCallbacks and unregisterFromCallbacks bracket.
 */
package com.garnolor.android.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.featureintroduction.IntroductionPresenter;
import com.garnolor.android.common.model.autocompletion.DestinationItem;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.widget.ClearableEditText;
import com.garnolor.android.common.widget.ObservableScrollView;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.search.corporate.CorporateFailedMoodBannerPresenter;
import com.garnolor.android.search.corporate.CorporateMoodBannerPresenter;
import com.garnolor.android.search.corporate.VerificationPendingMoodBannerPresenter;
import com.garnolor.enterprise.R;

public class SearchMaskLocationController implements View.OnClickListener,
        SearchMaskAutoCompletionFragment.Callbacks {

    public final Activity activity;
    public final FragmentManager fragmentManager;
    /**
     * Remembers the last text so that notifyCurrentText can replay it after the fragment resumes.
     */
    public final LocationTextWatcher textWatcher = new LocationTextWatcher();
    public final View parentView;
    public final MyHrsAccountStore myHrsAccountManager;
    public final CorporateManager corporateDataProvider;
    public final CorporateGateSelector corporateFeatureMapperFactory;
    public final CorporateConfigurationProcessManager corporateConfigurationProcessManager;
    public final CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper;
    public final IntroductionPresenter featureIntroductionHelper;
    public LinearLayout contentContainer;
    public SearchMaskAutoCompletionFragment autoCompletionFragment;
    public FrameLayout childFragmentContainer;
    public ClearableEditText locationEditText;
    public FrameLayout locationEditTextContainer;
    public SearchMaskModeHandler modeHandler;
    public LocationInputListener locationListener;
    /**
     * Consumes the scroll view's touches while autocompletion is open, so the list cannot be
     * scrolled away from the field.
     */
    public ScrollTouchBlocker touchBlocker;
    public ObservableScrollView scrollView;
    public View fakeScrollContent;
    /**
     * The child container's original top margin, read once in bindViews before
     * setAutoCompletionMargins replaces the layout params; it is the base for
     * updateAutoCompletionTopMargin.
     */
    public int topMargin;
    public TextView locationTitle;
    /**
     * Set by closeLocationSearch and cleared by focusLocationField; both show paths check it, so a
     * show request that is still pending after a close does nothing.
     */
    public boolean autoCompletionDisabled;
    public LocationSearchChecker locationSearchChecker;

    public SearchMaskLocationController(Activity activity,
                                        FragmentManager fragmentManager,
                                        View parentView,
                                        MyHrsAccountStore myHrsAccountManager,
                                        CorporateManager corporateDataProvider,
                                        CorporateGateSelector corporateFeatureMapperFactory,
                                        CorporateConfigurationProcessManager corporateConfigurationProcessManager,
                                        CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper,
                                        IntroductionPresenter featureIntroductionHelper) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.parentView = parentView;
        this.myHrsAccountManager = myHrsAccountManager;
        this.corporateDataProvider = corporateDataProvider;
        this.corporateFeatureMapperFactory = corporateFeatureMapperFactory;
        this.corporateConfigurationProcessManager = corporateConfigurationProcessManager;
        this.corporateBookingClientConfigWrapper = corporateBookingClientConfigWrapper;
        this.featureIntroductionHelper = featureIntroductionHelper;

        // The views must already be inflated under parentView, because bindViews casts and uses
        // them without null checks.
        bindViews();
    }

    /**
     * Builds fresh match-parent, bottom-gravity params each time instead of editing the old ones.
     * It does nothing until bindViews has found the container.
     */
    public final void setAutoCompletionMargins(int left, int top, int right) {
        if (childFragmentContainer == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        layoutParams.bottomMargin = right;
        layoutParams.gravity = Gravity.BOTTOM;

        childFragmentContainer.setLayoutParams(layoutParams);
    }

    /**
     * The suppress flag is set before setText because setText calls the text watcher right away,
     * which forwards the change to the fragment; the flag therefore applies to this change.
     */
    public void setLocationText(String input, boolean removeMatchMaker) {
        if (locationEditText != null) {
            if (autoCompletionFragment != null) {
                autoCompletionFragment.setSuppressMatchMaker(removeMatchMaker);
            }
            locationEditText.setText(input);
        }
    }

    public void setLocationSearchChecker(LocationSearchChecker checker) {
        locationSearchChecker = checker;
    }

    public interface LocationSearchChecker {
        boolean isCurrentLocationSearch(String input);
    }

    /**
     * Interface definition for a callback to be invoked when a location within the search criteria
     * has been selected.
     */
    public interface LocationInputListener {
        void onInputLocationTextChanged(String input);

        void onInputLocationSelected(DestinationItem destinationItem);
    }

    /**
     * Order matters: padding is removed and the top margin is measured from the current view
     * heights, the fragment is created once, added or shown in a single transaction, the container
     * is made visible, the keyboard is raised and scroll touches are blocked.
     */
    public final void showAutoCompletionFragment() {
        if (autoCompletionDisabled) {
            return;
        }

        applyLayoutPadding(false);
        updateAutoCompletionTopMargin();

        if (autoCompletionFragment == null) {
            autoCompletionFragment = SearchMaskAutoCompletionFragment.newInstance();
            autoCompletionFragment.setCallbacks(this);
        }
        // A transaction is committed only when the fragment is missing or hidden, because adding
        // an already added fragment throws.
        if (!autoCompletionFragment.isAdded() || autoCompletionFragment.isHidden()) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!autoCompletionFragment.isAdded()) {
                transaction.add(R.id.child_fragment_container, autoCompletionFragment, "autocompletion_fragment_tag");
            }
            if (autoCompletionFragment.isHidden()) {
                transaction.show(autoCompletionFragment);
            }
            transaction.commit();

            childFragmentContainer.setVisibility(View.VISIBLE);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInputFromWindow(locationEditText.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
        }
        touchBlocker.setTouchEnabled(false);
    }

    public final void requestShowAutoCompletion() {
        if (autoCompletionDisabled) {
            return;
        }

        // The task's final step calls showAutoCompletionFragment on the controller instance passed
        // to it; the task is executed under the fragment's component id.
        de.mobilej.thinr.Thinr.task(activity, "showAutoCompletionFragmentWhenReady", SearchMaskLocationController.class, Void.class)
                .endsOnMain((controller, ignored) -> controller.showAutoCompletionFragment())
                .execute(null, SearchMaskFragment.COMPONENT_ID);
    }

    /**
     * Three cases. If the title is already at the scroll position, autocompletion is requested at
     * once. If the title is further down than the view can scroll, for example title top 600 with
     * scrollY 0 and too little content below, the filler view is shown and scrolling waits for the
     * next layout pass. Otherwise it scrolls right away.
     */
    public final void focusLocationField() {
        autoCompletionDisabled = false;
        modeHandler.setVisible(false);

        if (locationTitle.getTop() == scrollView.getScrollY()) {
            // the location fake textview is already displayed in the correct location
            requestShowAutoCompletion();
        } else if (locationTitle.getTop() > scrollView.getScrollY() && !scrollView.canScrollTo(locationTitle.getTop())) {
            //We're too low to scroll to the input text right now, so we
            //force the view to be at least as tall as the scrollview -- we'll scroll later
            if (fakeScrollContent != null) {
                fakeScrollContent.setVisibility(View.VISIBLE);
            }
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollToLocationAndShow();
                    // The listener removes itself so the scroll happens once per focus and not on
                    // every later layout pass.
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            scrollToLocationAndShow();
        }
    }

    public void cancelModeHandler() {
        if (modeHandler != null) {
            modeHandler.detach();
        }
    }

    @Override
    public void onFragmentResume() {
        // Replays the last text so the fragment refreshes its suggestions, except when the field
        // holds a current-location search.
        if (!isCurrentLocationSearchActive()) {
            textWatcher.notifyCurrentText();
        }
    }

    @Override
    public boolean canHandleInput() {
        return locationEditText != null && locationEditText.hasFocus();
    }

    /**
     * Acts only on large screens. With padding on, the top gap is medium in portrait and
     * extra_large in landscape; with it off, the gap is 0 so autocompletion sits right under the
     * field. The sides always get large and the bottom 0.
     */
    public final void applyLayoutPadding(boolean padding) {
        if (!HotelUtils.isLargeScreen(activity)) {
            return;
        }

        int originPadding = 0;
        if (padding) {
            originPadding = (int) (!HotelUtils.isLandscape(activity) ? activity.getResources().getDimension(R.dimen.medium) : activity.getResources().getDimension(R.dimen.extra_large));
        }
        setAutoCompletionMargins(0, originPadding, 0);
        if (contentContainer != null) {
                contentContainer.setPadding((int) activity.getResources().getDimension(R.dimen.large),
                        originPadding, (int) activity.getResources().getDimension(R.dimen.large), 0);
        }
    }

    /**
     * Checks run in priority order: a logged-in corporate user, then auto-login with a non-empty
     * token and a stored config error, then account status 4, and otherwise the plain banner. The
     * status is read before any check, even when the first check already returns.
     */
    public final SearchMaskModeHandler createModeHandler() {
        final int lastKnownAccountStatus = corporateConfigurationProcessManager.getLastKnownAccountStatus(activity);
        if (corporateDataProvider.isLoggedIn()) {
            return new CorporateMoodBannerPresenter(corporateDataProvider, corporateFeatureMapperFactory, corporateBookingClientConfigWrapper);
        }
        if (myHrsAccountManager.isAutoLogin() &&
                !CommonUtils.isEmptyText(myHrsAccountManager.getAccessToken()) &&
                corporateConfigurationProcessManager.hasConfigAfterLoginError(activity)) {
            return new CorporateFailedMoodBannerPresenter(myHrsAccountManager);
        }
        if (lastKnownAccountStatus == 4) {
            return new VerificationPendingMoodBannerPresenter(corporateConfigurationProcessManager);
        }
        return new MoodBannerController();
    }

    public String getLocationText() {
        return locationEditText.getText().toString();
    }

    /**
     * The flag is set first so that show requests arriving later are ignored. The fragment is
     * hidden rather than removed, so a later show only has to unhide it.
     */
    public void closeLocationSearch() {
        autoCompletionDisabled = true;
        applyLayoutPadding(true);
        modeHandler.setVisible(true);
        locationEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(locationEditText.getWindowToken(), 0);
        }

        if (autoCompletionFragment != null && autoCompletionFragment.isAdded() && !autoCompletionFragment.isHidden()) {
            fragmentManager.beginTransaction().hide(autoCompletionFragment).commit();
        }

        childFragmentContainer.setVisibility(View.GONE);

        if (fakeScrollContent != null) {
            fakeScrollContent.setVisibility(View.GONE);
        }
        // Scroll touches are allowed again only after the fragment is hidden and the filler view
        // is gone.
        touchBlocker.setTouchEnabled(true);
    }

    @Override
    public void onInputLocationSelected(DestinationItem autoCompletionItem) {
        // The search is closed before the text is set; the setText still fires the text watcher,
        // so the fragment and the listener see the new text too.
        closeLocationSearch();
        if (autoCompletionItem != null) {
            locationEditText.setText(autoCompletionItem.getDisplayName());
        } else {
            // A null item stands for the current location and is shown as the matching string
            // resource.
            locationEditText.setText(R.string.Hotel_Search_Current_Location);
        }
        if (locationListener != null) {
            locationListener.onInputLocationSelected(autoCompletionItem);
        }
    }

    public void setLocationListener(LocationInputListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * The field starts without focus so a touch goes through onClick, which makes it focusable and
     * requests focus. Focus then triggers focusLocationField, and losing focus makes it
     * non-focusable again for the next tap.
     */
    public final void initLocationField(View parentView, Activity activity, IntroductionPresenter featureIntroductionHelper) {
        locationEditTextContainer = (FrameLayout) parentView.findViewById(R.id.location_edit_text_container);
        locationEditText = (ClearableEditText) parentView.findViewById(R.id.locationEditText);

        locationEditText.setFocusable(false);
        locationEditText.setOnFocusChangeListener((view, hasFocus) -> onLocationFocusChanged(view, hasFocus));

        locationEditText.setOnEditorActionListener((v, actionId, event) -> onLocationEditorAction(v, actionId, event));

        locationEditText.setCursorVisible(true);
        locationEditText.setOnClickListener(this);
        featureIntroductionHelper.showHotelAutocompletionIntroduction(activity, locationEditText);
    }

    private void onLocationFocusChanged(View view, boolean gotFocus) {
        if (gotFocus) {
            focusLocationField();
        } else {
            locationEditText.setFocusable(false);
        }
    }

    /**
     * Done trims the text (which fires the watcher) and closes the search, and the event is
     * consumed. Other actions return false so the default handling runs.
     */
    private boolean onLocationEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (locationEditText != null && locationEditText.getText() != null) {
                String string = locationEditText.getText().toString().trim();
                locationEditText.setText(string);
            }

            closeLocationSearch();
            return true;
        }

        return false;
    }

    /**
     * The old handler is detached before a new one is created, so only one banner is attached at a
     * time.
     */
    public final void attachModeHandler() {
        if (activity == null || parentView == null) {
            throw new IllegalStateException("activity or parent view is null");
        }

        if (modeHandler != null) {
            modeHandler.detach();
        }

        modeHandler = createModeHandler();
        modeHandler.attach(activity, parentView, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindViews() {
        childFragmentContainer = (FrameLayout) parentView.findViewById(R.id.child_fragment_container);
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childFragmentContainer.getLayoutParams();
        topMargin = layoutParams.topMargin;

        scrollView = (ObservableScrollView) parentView.findViewById(R.id.scrollview_container);
        touchBlocker = new ScrollTouchBlocker();
        scrollView.setOnTouchListener(touchBlocker);
        fakeScrollContent = parentView.findViewById(R.id.fakeScrollContent);
        contentContainer = (LinearLayout) parentView.findViewById(R.id.search_mask_content_container);
        applyLayoutPadding(true);
        initLocationField(parentView, activity, featureIntroductionHelper);
        EditText et = (EditText) parentView.findViewById(R.id.locationEditText);
        et.addTextChangedListener(textWatcher);
        View inputContainer = parentView.findViewById(R.id.input_container);
        inputContainer.setOnClickListener(this);

        locationTitle = (TextView) parentView.findViewById(R.id.locationEditTitle);
        ImageView moodBanner = (ImageView) parentView.findViewById(R.id.moodBanner);
        // The shadow is added only when a visible mood banner exists at bind time.
        if (moodBanner != null && moodBanner.getVisibility() == View.VISIBLE) {
            locationTitle.setShadowLayer(1.f, 2.f, 2.f, 0xFF000000);
        }
        locationTitle.setOnClickListener(this);

        autoCompletionFragment = (SearchMaskAutoCompletionFragment) fragmentManager.findFragmentByTag("autocompletion_fragment_tag");
        if (autoCompletionFragment != null) {
            autoCompletionFragment.setCallbacks(this);
        }

    }

    public boolean isAutoCompletionVisible() {
        return autoCompletionFragment != null && autoCompletionFragment.isVisible();
    }

    public final boolean isCurrentLocationSearchActive() {
        return locationSearchChecker != null && locationSearchChecker.isCurrentLocationSearch(getLocationText());
    }

    @Override
    public void onClick(View v) {
        // All three views take the same path into focus, and from there into focusLocationField.
        switch (v.getId()) {
            case R.id.input_container:
            case R.id.locationEditText:
            case R.id.locationEditTitle:
                locationEditText.setFocusableInTouchMode(true);
                locationEditText.requestFocus();
                break;
        }
    }

    public void unregisterFromCallbacks() {
        // Cancels the pending show task before pausing the component, so it cannot run after the
        // mask has gone.
        de.mobilej.thinr.Thinr.cancel("showAutoCompletionFragmentWhenReady", SearchMaskFragment.COMPONENT_ID);
        de.mobilej.thinr.Thinr.onPause(SearchMaskFragment.COMPONENT_ID);
    }

    public void registerForCallbacks() {
        // Registers this controller under the component id; the show task's final step receives it
        // as its controller.
        de.mobilej.thinr.Thinr.onResume(SearchMaskFragment.COMPONENT_ID, this);
    }

    public class LocationTextWatcher implements TextWatcher {

        public String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the previous text so the fragment gets both old and new values; lastText is
            // updated before the callbacks run.
            String textBeforeChanged = lastText;
            String inputText = s.toString();
            lastText = inputText;

            if (autoCompletionFragment != null) {
                autoCompletionFragment.onInputLocationTextChanged(textBeforeChanged, inputText);
            }
            if (locationListener != null) {
                locationListener.onInputLocationTextChanged(inputText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Replays the stored text as both old and new: with lastText "Ber", the fragment receives
         * ("Ber", "Ber") and the listener "Ber".
         */
        public void notifyCurrentText() {
            onTextChanged(lastText, 0, 0, 0);
        }
    }

    /**
     * Example: a topMargin of 16, a title height of 40 and a field container height of 48 give 104
     * on a phone; a tablet adds the headline spacing, so with 24 the margin is 128. The heights
     * come from laid-out views, so they read 0 before the first layout.
     */
    public final void updateAutoCompletionTopMargin() {
        final Resources resources = activity.getResources();
        int padding = HotelUtils.isTablet(activity) ? resources.getDimensionPixelSize(R.dimen.jolo_spacing_vertical_headline_content) : 0;
        int padding1 = topMargin + locationTitle.getHeight()
                + locationEditTextContainer.getHeight() + padding;
        setAutoCompletionMargins(0, padding1, 0);
    }

    /**
     * Rebuilds the banner for the current account state, then restores the top padding used while
     * the search is closed.
     */
    public void refreshModeHandler() {
        attachModeHandler();
        applyLayoutPadding(true);
    }

    /**
     * Touches stay blocked during the animation; the completion callback then requests
     * autocompletion.
     */
    public final void scrollToLocationAndShow() {
        touchBlocker.setTouchEnabled(false);
        scrollView.animateScrollTo(0, locationTitle.getTop(), () -> requestShowAutoCompletion());
    }

    public static class ScrollTouchBlocker implements View.OnTouchListener {
        public boolean touchEnabled = true;

        public ScrollTouchBlocker() {
        }

        public void setTouchEnabled(boolean state) {
            touchEnabled = state;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning true consumes the touch, so the scroll view does not scroll while touches
            // are disabled.
            return !touchEnabled;
        }
    }
}
