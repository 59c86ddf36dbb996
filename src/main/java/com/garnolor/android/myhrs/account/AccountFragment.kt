/*
 * Shows the account screen and links its view model's live data to a view binder. It also defines
 * the navigation commands and the logout warning dialog that the screen can open. Each navigation
 * class pairs a target activity with a request code passed to RequestCodeActivityCommand. The GDPR
 * command instead opens a web page whose language depends on the current locale. The dialog screen
 * names its target fragment by tag, and AccountFragmentNavigationHandler opens that fragment under
 * the same tag before showing the dialog.
 */
package com.garnolor.android.myhrs.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.cognito.CompanyCodeActivity
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.navigation.activities.RequestCodeActivityCommand
import com.garnolor.android.common.navigation.dialogs.DialogScreen
import com.garnolor.android.common.util.locale.LocaleHelper
import com.garnolor.android.common.viewmodel.BasicFragmentWithViewModelAndBinder
import com.garnolor.android.common.viewmodel.livedata.observeOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.observeOneTimeEvent
import com.garnolor.android.common.viewmodel.livedata.observeWithPropertyUpdate
import com.garnolor.android.myhrs.account.logindetails.LoginDetailsActivity
import com.garnolor.android.myhrs.account.loyaltyprograms.LoyaltyProgramsActivity
import com.garnolor.android.myhrs.account.personaldetails.PersonalDetailsActivity
import com.garnolor.android.myhrs.myprofiles.MyProfilesActivity
import com.garnolor.android.smarthotel.SmarthotelInformationActivity
import com.garnolor.enterprise.R

class AccountFragment : BasicFragmentWithViewModelAndBinder<AccountFragmentViewModel, AccountFragmentViewBinder>() {

    override val layoutRes = R.layout.new_account_fragment

    /**
     * Runs with the view model as receiver, so its live data fields are referenced directly, and
     * every observer is scoped to the given lifecycle owner.
     */
    override fun AccountFragmentViewModel.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner) {
        // The logout toast and the warning message are wired as one-time actions and events,
        // unlike the property observers below, which set binder fields.
        showToastAfterLogoutEvent.observeOneTimeAction(lifecycleOwner, viewBinder::showLogOutSuccessToast)
        getShowLogOutWarningDialogEvent().observeOneTimeEvent(lifecycleOwner, viewBinder::showToastMessage)
        // These booleans show or hide the loyalty programs card and the login details section
        // through binder properties.
        loyaltyProgramsEnabled.observeWithPropertyUpdate(lifecycleOwner) { isEnabled ->
            viewBinder.isLoyaltyProgramsCardShown = isEnabled
        }
        loggedInState.observeWithPropertyUpdate(lifecycleOwner) {isLoggedIn ->
            viewBinder.isLoginDetailsShown = isLoggedIn
        }
        // Assigned only after every observer above is registered; the value is Unit, so the
        // assignment itself is what reaches the binder.
        viewBinder.updateBindings = Unit
    }

    /**
     * Uses request code 0, while the account detail screens below use 105.
     */
    class CompanyCodeNavigation : RequestCodeActivityCommand(0) {
        override fun createIntent(context: Context): Intent = Intent(context, CompanyCodeActivity::class.java)
    }

    /**
     * MyProfiles, LoginDetails, PersonalDetails, LoyaltyPrograms and Smarthotel commands all share
     * request code 105, so a returned result cannot be told apart by request code alone.
     */
    class MyProfilesNavigation : RequestCodeActivityCommand(105) {
        override fun createIntent(context: Context) = Intent(context, MyProfilesActivity::class.java)
    }

    class LoginDetailsNavigation : RequestCodeActivityCommand(105) {
        override fun createIntent(context: Context) = Intent(context, LoginDetailsActivity::class.java)
    }

    class PersonalDetailsNavigation : RequestCodeActivityCommand(105) {
        override fun createIntent(context: Context) = Intent(context, PersonalDetailsActivity::class.java)
    }

    class LoyaltyProgramsNavigation : RequestCodeActivityCommand(105) {
        override fun createIntent(context: Context) = Intent(context, LoyaltyProgramsActivity::class.java)
    }

    class SmarthotelInformationNavigation : RequestCodeActivityCommand(105) {
        override fun createIntent(context: Context) = Intent(context, SmarthotelInformationActivity::class.java)
    }

    /**
     * Builds a cancelable dialog with logout and cancel buttons. The title and labels come from
     * string resources, and the message is passed in. targetFragmentTag must match the tag under
     * which the navigation handler opens the target fragment.
     */
    class LogOutWarningDialogScreen(
        context: Context,
        message: String,
        tag: String = "logout_warning_dialog_tag"
    ) : DialogScreen(
        fragmentTag = tag,
        dialogBuilder = {
            SimpleDialogFragment.Builder().title(context.getString(R.string.corp_closed_shop_logout_warning_dialog_title))
                .message(message)
                .positiveButton(context.getString(R.string.corp_closed_shop_logout_warning_dialog_button_logout))
                .negativeButton(context.getString(R.string.corp_closed_shop_logout_warning_dialog_button_cancel))
                .cancelable(true)
                .build()
        },
        targetFragmentTag = "logout_warning_dialog_target_fragment_tag"
    )

    /**
     * Opens an external page with ACTION_VIEW rather than an app activity, and the request code is
     * 0.
     */
    class GdprNavigation(
        private val languageRecognizer: LocaleHelper
    ) : RequestCodeActivityCommand(0) {
        // The l parameter is de only when the locale helper reports de; any other language, French
        // for example, gives ?l=en.
        override fun createIntent(context: Context) = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://gdpr.travel.example/?l=" + if (languageRecognizer.isLanguage("de")) "de" else "en")
        )
    }
}
