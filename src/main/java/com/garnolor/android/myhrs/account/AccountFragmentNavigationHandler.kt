/*
 * Gives one method for each destination reachable from the account screen. Each method wraps the
 * matching AccountFragment command and passes it to the router inherited from RouterHolder.
 * Activity destinations go through showResultActivity. The logout warning first opens its target
 * fragment and then shows the dialog.
 */
package com.garnolor.android.myhrs.account

import android.content.Context
import com.garnolor.android.common.navigation.RouterHolder
import com.garnolor.android.common.util.locale.LocaleHelper
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager
import com.garnolor.android.myhrs.account.AccountFragment.CompanyCodeNavigation
import com.garnolor.android.myhrs.account.AccountFragment.GdprNavigation
import com.garnolor.android.myhrs.account.AccountFragment.LoginDetailsNavigation
import com.garnolor.android.myhrs.account.AccountFragment.LoyaltyProgramsNavigation
import com.garnolor.android.myhrs.account.AccountFragment.MyProfilesNavigation
import com.garnolor.android.myhrs.account.AccountFragment.PersonalDetailsNavigation
import com.garnolor.android.myhrs.account.AccountFragment.SmarthotelInformationNavigation

class AccountFragmentNavigationHandler(private val context: Context, private val languageRecognizer: LocaleHelper) : RouterHolder() {

    fun navigateToLoyaltyPrograms() = router.showResultActivity(LoyaltyProgramsNavigation())

    fun navigateToMyProfiles() {
        router.showResultActivity(MyProfilesNavigation())
    }

    fun navigateToCompanyCode() {
        router.showResultActivity(CompanyCodeNavigation())
    }

    /**
     * The locale check runs when the command builds its intent, so the page language follows the
     * locale at that moment.
     */
    fun navigateToGdpr() = router.showResultActivity(GdprNavigation(languageRecognizer))

    /**
     * The target fragment is opened under the tag the dialog names as its target, and before
     * openDialog, so that the target exists when the dialog is shown; changing either tag or the
     * order breaks that link.
     */
    fun showLogOutWarningDialog(message: String) {
        AccountFragment.LogOutWarningDialogScreen(context, message).apply {
            router.openFragment("logout_warning_dialog_target_fragment_tag") {
                CorporateConfigurationProcessManager.LogoutWarningDialogTargetFragment()
            }
            router.openDialog(this)
        }
    }

    fun navigateToLoginDetails() = router.showResultActivity(LoginDetailsNavigation())

    fun navigateToPersonalDetails() = router.showResultActivity(PersonalDetailsNavigation())

    fun navigateToSmarthotelInformation() = router.showResultActivity(SmarthotelInformationNavigation())
}
