/*
 * Builds the information preference screen from R.xml.information and wires each entry to an
 * action: a call dialog, email and social media popup menus, store rating, a poll, legal text
 * screens, optional holiday legal screens and a version entry. The visibility of the feedback,
 * rate, poll and holiday entries is decided once per onCreatePreferences from the injected
 * providers and MarketUtils. At most one PopupMenu is held in currentPopup; two flags record which
 * kind is open, are saved in onSaveInstanceState and, after recreation, drive a posted task in
 * onViewCreated that reopens the same popup. Injection happens in onAttach, before
 * onCreatePreferences reads the injected fields.
 */
package com.garnolor.android.appinfo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.domainutil.FeedbackEmailBuilder;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.hotline.HotlineDialer;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.usersurvey.PollActivity;
import com.garnolor.android.common.util.FeatureFlagger;
import com.garnolor.android.common.util.MarketUtils;
import com.garnolor.android.hrsholidays.HRSHolidaysInformationActivity;
import com.garnolor.android.hrsholidays.HolidaysVisibility;
import com.garnolor.enterprise.R;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class InformationFragment extends PreferenceFragmentCompat {

    private final static String BUNDLE_EMAIL_POPUP_MENU_SHOWN = "emailPopupShown";
    private final static String BUNDLE_MEDIA_POPUP_MENU_SHOWN = "mediaPopupShown";
    private static final String MARKET_ERROR_FRAGMENT_TAG = "market_error_fragment_tag";
    private static final String FRAGMENT_TAG_CALL_NOT_AVAILABLE = "frgmt_call_not_available_dlg";

    /**
     * Each flag is set when its popup is shown and cleared by that popup's dismiss listener;
     * showPopupMenu never leaves both true.
     */
    private boolean isEmailPopupMenuShown;
    private boolean isMediaPopupMenuShown;
    @Nullable
    private PopupMenu currentPopup;

    /**
     * Taps on the version entry since the advanced screen was last opened; it lives only in this
     * fragment instance and is not saved with the state.
     */
    private int infoCount = 0;

    @Inject
    public FeedbackEmailBuilder emailHelper;
    @Inject
    public HotlineDialer telephonyHelper;
    @Inject
    public PartnerProvider customerKeyProvider;
    @Inject
    public HolidaysVisibility hrsHolidaysProvider;
    @Inject
    public FeatureFlagger featureFlagger;

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so emailHelper, telephonyHelper and the providers
        // are set before any preference is built or clicked.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.information);
        initPreferences();
    }

    private void initPreferences() {
        final Preference call = findPreference(getString(R.string.Preference_Information_Call));
        call.setOnPreferenceClickListener(__ -> {
            handleTelephonyDialog();
            return true;
        });

        final Preference email = findPreference(getString(R.string.Preference_Information_Email));
        email.setOnPreferenceClickListener(preference -> {
            // The preference's order is used as the index of the RecyclerView child that anchors
            // the popup, so it relies on that row sitting at that index among the currently
            // laid-out children.
            showPopupMenu(getListView().getChildAt(preference.getOrder()), true);
            return true;
        });
        final Preference socialMedia = findPreference(getString(R.string.Preference_Information_SocialMedia));
        socialMedia.setOnPreferenceClickListener(preference -> {
            showPopupMenu(getListView().getChildAt(preference.getOrder()), false);
            return true;
        });

        final boolean isPlayStoreEnabled = MarketUtils.shouldOpenStoreLink(getContext(), customerKeyProvider);
        final boolean isPollEnabled = featureFlagger.isDisabledByDefault();
        // The feedback header and its gap stay untouched if either the store link or the poll is
        // enabled. They get setVisible(false) only when both are off.
        final boolean shouldShowFeedbackItems = isPlayStoreEnabled || isPollEnabled;

        if (!shouldShowFeedbackItems) {
            findPreference(getString(R.string.Preference_Information_Feedback)).setVisible(false);
            findPreference(getString(R.string.Preference_Information_Feedback_Gap)).setVisible(false);
        }
        final Preference rate = findPreference(getString(R.string.Preference_Information_Rate));
        if (isPlayStoreEnabled) {
            rate.setOnPreferenceClickListener(preference -> {
                // If no activity can handle the store intent, an error dialog tagged
                // MARKET_ERROR_FRAGMENT_TAG is shown instead of the store.
                try {
                    startActivity(MarketUtils.createStoreIntent(getActivity(), customerKeyProvider, false));
                } catch (ActivityNotFoundException __) {
                    new SimpleDialogFragment.Builder()
                            .setTitle(getString(R.string.market_not_found_title))
                            .setMessage(getString(R.string.market_not_found_update_message))
                            .setPositiveButton(getString(R.string.ok))
                            .build()
                            .show(getFragmentManager(), MARKET_ERROR_FRAGMENT_TAG);
                }
                return true;
            });
        } else {
            // With no store link, the rate entry is hidden and gets no listener.
            rate.setVisible(false);
        }
        final Preference poll = findPreference(getString(R.string.Preference_Information_Poll));
        poll.setVisible(isPollEnabled);
        // The listener is set even when the poll is hidden; a hidden preference is not shown, so
        // it cannot be tapped.
        poll.setOnPreferenceClickListener(preference -> {
            final Intent intent = new Intent(getActivity(), PollActivity.class);
            intent.putExtra("pollMode", 1);
            HotelUtils.startIntent(getActivity(), intent);
            // Returns false, unlike the legal entries, so the preference's default click handling
            // still runs after the poll is started.
            return false;
        });
        final Preference termsAndConditions = findPreference(getString(R.string.Preference_Information_TermsAndConditions));
        termsAndConditions.setOnPreferenceClickListener(preference -> {
            // The legal entries share one pattern: InformationTextActivity gets a title string id
            // and a view type, here 0 for terms, 1 for data protection, 2 for imprint and 3 for
            // open source projects.
            final Intent intent = new Intent(getActivity(), InformationTextActivity.class);
            intent.putExtra("extraNameTitleId", R.string.Information_Terms);
            intent.putExtra("extraNameViewType", 0);
            HotelUtils.startIntent(getActivity(), intent);
            return true;
        });
        final Preference dataProtection = findPreference(getString(R.string.Preference_Information_DataProtection));
        dataProtection.setOnPreferenceClickListener(preference -> {
            final Intent intent = new Intent(getActivity(), InformationTextActivity.class);
            intent.putExtra("extraNameTitleId", R.string.Information_Dataprotection);
            intent.putExtra("extraNameViewType", 1);
            HotelUtils.startIntent(getActivity(), intent);
            return true;
        });
        final Preference imprint = findPreference(getString(R.string.Preference_Information_Imprint));
        imprint.setOnPreferenceClickListener(preference -> {
            final Intent intent = new Intent(getActivity(), InformationTextActivity.class);
            intent.putExtra("extraNameTitleId", R.string.Information_Imprint);
            intent.putExtra("extraNameViewType", 2);
            HotelUtils.startIntent(getActivity(), intent);
            return true;
        });

        setupHRSHolidaysInformation();

        final Preference openSourceProjects = findPreference(getString(R.string.Preference_Information_OpenSourceProjects));
        openSourceProjects.setOnPreferenceClickListener(preference -> {
            final Intent intent = new Intent(getActivity(), InformationTextActivity.class);
            intent.putExtra("extraNameTitleId", R.string.Information_OpenSourceTitle);
            intent.putExtra("extraNameViewType", 3);
            HotelUtils.startIntent(getActivity(), intent);
            return true;
        });
        final Preference version = findPreference(getString(R.string.Preference_Information_Version));
        try {
            // The package's versionName is used only when the build string is empty. If the
            // package lookup throws, no tap listener is set, and the version entry is passed to
            // removePreference.
            version.setSummary(TextUtils.isEmpty("9.0.1-build-local") ?
                    getContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName :
                    "9.0.1-build-local");
            // every fifth tap opens the hidden advanced information screen
            version.setOnPreferenceClickListener(preference -> {
                // Trace: taps one to four raise infoCount to 1 through 4 and do nothing; the fifth
                // makes it 5, 5 % 5 is 0, so it is reset to 0 and the activity starts, and the
                // next launch again needs five taps.
                if (++infoCount % 5 == 0) {
                    infoCount = 0;
                    startActivity(new Intent(getActivity(), AdvancedInformationActivity.class));
                }
                return false;
            });
        } catch (PackageManager.NameNotFoundException __) {
            getPreferenceScreen().removePreference(version);
        }
    }

    private void setupHRSHolidaysInformation() {
        // When holidays are disabled, the holiday listeners are never set, and the section and its
        // gap get setVisible(false).
        if (hrsHolidaysProvider.isHolidaysEnabled()) {
            // The holiday entries open HRSHolidaysInformationActivity with the same view-type
            // numbering as the main legal entries: 2 for imprint, 0 for terms, 1 for data
            // protection.
            final Preference imprint = findPreference(getString(R.string.Preference_Information_Holidays_Imprint));
            imprint.setOnPreferenceClickListener(preference -> {
                final Intent intent = new Intent(getActivity(), HRSHolidaysInformationActivity.class);
                intent.putExtra("extraNameTitleId", R.string.HRS_Holidays_Information_Imprint);
                intent.putExtra("extraNameViewType", 2);
                HotelUtils.startIntent(getActivity(), intent);
                return true;
            });
            final Preference termsAndConditions = findPreference(getString(R.string.Preference_Information_Holidays_TermsAndConditions));
            termsAndConditions.setOnPreferenceClickListener(preference -> {
                final Intent intent = new Intent(getActivity(), HRSHolidaysInformationActivity.class);
                intent.putExtra("extraNameTitleId", R.string.HRS_Holidays_Information_Terms);
                intent.putExtra("extraNameViewType", 0);
                HotelUtils.startIntent(getActivity(), intent);
                return true;
            });
            final Preference dataProtection = findPreference(getString(R.string.Preference_Information_Holidays_DataProtection));
            dataProtection.setOnPreferenceClickListener(preference -> {
                final Intent intent = new Intent(getActivity(), HRSHolidaysInformationActivity.class);
                intent.putExtra("extraNameTitleId", R.string.HRS_Holidays_Information_Dataprotection);
                intent.putExtra("extraNameViewType", 1);
                HotelUtils.startIntent(getActivity(), intent);
                return true;
            });
        } else {
            findPreference(getString(R.string.Preference_Information_Holidays_Section_Key)).setVisible(false);
            findPreference(getString(R.string.Preference_Information_Holidays_Gap_Key)).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported as "About" on every resume, not only on first display.
        TrackingManager.getInstance().trackScreen("About", getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed along with the view so it does not outlive its anchor row;
        // dismissal also runs the dismiss listener set in showPopupMenu.
        dismissPopup();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The flags are written before super.onSaveInstanceState, from their values at the moment
        // of saving.
        outState.putBoolean(BUNDLE_EMAIL_POPUP_MENU_SHOWN, isEmailPopupMenuShown);
        outState.putBoolean(BUNDLE_MEDIA_POPUP_MENU_SHOWN, isMediaPopupMenuShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            isEmailPopupMenuShown = savedInstanceState.getBoolean(BUNDLE_EMAIL_POPUP_MENU_SHOWN);
            isMediaPopupMenuShown = savedInstanceState.getBoolean(BUNDLE_MEDIA_POPUP_MENU_SHOWN);
            final RecyclerView recyclerView = getListView();
            // getListView can be null, in which case no popup is restored.
            if (recyclerView != null) {
                // reopen the popup that was shown before the state was saved
                recyclerView.post(() -> {
                    if (isEmailPopupMenuShown) {
                        showPopupMenu(recyclerView.getChildAt(findPreference(getString(R.string.Preference_Information_Email)).getOrder()), true);
                    } else if (isMediaPopupMenuShown) {
                        showPopupMenu(recyclerView.getChildAt(findPreference(getString(R.string.Preference_Information_SocialMedia)).getOrder()), false);
                    }
                });
            }
        }
    }

    private void showPopupMenu(final View contextView, final boolean showEmailPopupMenu) {
        // Dismissing first keeps at most one popup open, and the old popup's dismiss listener
        // clears its own flag before the new flags are set below.
        dismissPopup();
        final int menuResource = showEmailPopupMenu ? R.menu.email_hrs_overflow_menu : R.menu.social_media_overflow_menu;
        final PopupMenu.OnMenuItemClickListener menuItemClickListener = showEmailPopupMenu ? new EmailMenuItemListener() : new SocialMediaMenuItemListener();
        currentPopup = new PopupMenu(getActivity(), contextView);
        currentPopup.inflate(menuResource);
        currentPopup.setOnMenuItemClickListener(menuItemClickListener);
        // The captured showEmailPopupMenu decides which flag this popup clears, so a late dismiss
        // of one popup never resets the other's flag.
        currentPopup.setOnDismissListener(__ -> {
            if (showEmailPopupMenu) {
                isEmailPopupMenuShown = false;
            } else {
                isMediaPopupMenuShown = false;
            }
        });
        currentPopup.show();
        // Example: with the email popup open, opening social media first dismisses email, which
        // clears isEmailPopupMenuShown, and then these lines leave email false and media true.
        isEmailPopupMenuShown = showEmailPopupMenu;
        isMediaPopupMenuShown = !showEmailPopupMenu;
    }

    private void dismissPopup() {
        if (currentPopup != null) {
            currentPopup.dismiss();
            currentPopup = null;
        }
    }

    private void handleTelephonyDialog() {
        // The dial callback receives a dialog fragment and shows it under
        // FRAGMENT_TAG_CALL_NOT_AVAILABLE.
        telephonyHelper.dial(getActivity(), dialogFragment -> dialogFragment.show(getFragmentManager(), FRAGMENT_TAG_CALL_NOT_AVAILABLE));
    }

    public class EmailMenuItemListener implements PopupMenu.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(final MenuItem item) {
            // Menu items other than the three cases leave intent null, so nothing is started.
            Intent intent = null;
            switch (item.getItemId()) {
                case R.id.general_question:
                    intent = emailHelper.createHrsQuestionIntent(getActivity());
                    break;
                case R.id.question_about_booking:
                    intent = emailHelper.createBookingQuestionIntent(getActivity());
                    break;
                case R.id.cancellation_or_change:
                    intent = emailHelper.createCancellationIntent(getActivity());
                    break;
            }
            if (intent != null) {
                // The email intent is wrapped in a chooser titled with the Intent_SendEmail
                // string.
                startActivity(Intent.createChooser(intent, getString(R.string.Intent_SendEmail)));
            }
            return false;
        }
    }

    public class SocialMediaMenuItemListener implements PopupMenu.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(final MenuItem item) {
            // Unmatched item ids fall through the switch and open nothing; each case opens its
            // fixed URL through HotelUtils.openUrl, and the listener returns false in every case.
            switch (item.getItemId()) {
                case R.id.facebook:
                    HotelUtils.openUrl(getActivity(), "https://www.facebook.com/example");
                    break;
                case R.id.twitter:
                    HotelUtils.openUrl(getActivity(), "https://twitter.com/example");
                    break;
                case R.id.unterwegs_blog:
                    HotelUtils.openUrl(getActivity(), "https://www.hotelportal.example/hotel/unterwegs/");
                    break;
            }
            return false;
        }
    }

}
