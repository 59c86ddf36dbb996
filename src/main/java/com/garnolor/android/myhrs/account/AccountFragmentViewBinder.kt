/*
 * Builds the account screen's card lists and wires each card's tap either to a navigation handler
 * call or to the view model's log-out. Each bind method carries a view id and a property key in
 * its annotation. The property binders declared at the top use the same keys, so assigning
 * isLoginDetailsShown, isLoyaltyProgramsCardShown or updateBindings is linked by key to those bind
 * methods. The profile settings card reads isLoginDetailsShown while it builds its list, so that
 * flag must be set before binding for the login details row to appear. Both toast-style methods
 * resolve string resources through getContext(), so they need the binder's context to be
 * available.
 */
package com.garnolor.android.myhrs.account

import android.view.View
import com.garnolor.android.common.presentationmodel.PresentationAnnotations
import com.garnolor.android.common.presentationmodel.ToastHelper
import com.garnolor.android.common.util.toSingleClickListener
import com.garnolor.android.common.viewbinder.ViewBinder
import com.garnolor.android.common.viewbinder.propertyBinder
import com.garnolor.android.common.widget.FullScreenCardsLayout
import com.garnolor.enterprise.R

/**
 * View binder responsible for showing the cards of the account screen.
 */
class AccountFragmentViewBinder(viewModel: AccountFragmentViewModel, private val navigationHandler: AccountFragmentNavigationHandler) :
    ViewBinder<AccountFragmentViewModel>(viewModel) {

    /**
     * Shares its key with bindProfileSettingsCard, whose list gets a second, login details row
     * only while this is true.
     */
    var isLoginDetailsShown by propertyBinder<Boolean>("PROPERTY_PROFILE_SETTINGS_CARD")

    /**
     * Its key is the one bound to the visibility of viewBonusProgramsCard through
     * isBonusProgramsCardVisible, not to any card content.
     */
    var isLoyaltyProgramsCardShown by propertyBinder<Boolean>("PROPERTY_PROFILE_SETTINGS_CARD_VISIBILITY")

    // Setting this refreshes all cards that do not depend on other state
    var updateBindings by propertyBinder<Unit>("PROPERTY_BOOKING_PROFILES_CARD",
            "PROPERTY_COMPANY_CODE_CARD", "PROPERTY_SMART_HOTEL_CARD", "PROPERTY_PROFILE_BONUS_PROGRAMS_CARD",
            "PROPERTY_PROFILE_LOGOUT_CARD", "PROPERTY_PROFILE_DELETE_ACCOUNT_CARD")

    fun showLogOutSuccessToast() {
        ToastHelper.showToast(getContext(), R.string.MyHRS_LogOut_Success)
    }

    /**
     * Despite the toast name, this looks up the text for actionTextId in the current context and
     * hands the resolved string to the navigation handler's log-out warning dialog.
     */
    fun showToastMessage(actionTextId: Int) {
        navigationHandler.showLogOutWarningDialog(getContext().getString(actionTextId))
    }

    /**
     * Always yields the personal details row first; with isLoginDetailsShown true the list holds
     * two rows, otherwise only one.
     */
    @PresentationAnnotations.BindCard(titleId = R.string.MyHRS_Personal_details_desc, id = R.id.viewProfileSettingCard, property = "PROPERTY_PROFILE_SETTINGS_CARD")
    fun bindProfileSettingsCard(): List<FullScreenCardsLayout.CardItem> = mutableListOf<FullScreenCardsLayout.CardItem>().apply {
        add(FullScreenCardsLayout.CardItem.Builder()
                .setIconRes(R.drawable.ic_personal_details)
                .setTitleRes(R.string.MyHRS_Account_Edit_Personal_Details)
                .setClickListener({ _: View -> navigationHandler.navigateToPersonalDetails() }.toSingleClickListener())
                .build())

        if (isLoginDetailsShown) {
            add(FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_login_details)
                    .setTitleRes(R.string.MyHRS_Account_Edit_Access_Data)
                    .setClickListener({ _: View -> navigationHandler.navigateToLoginDetails() }.toSingleClickListener())
                    .build())
        }
    }

    /**
     * The same view id is also filled by bindBonusProgramsCard, so this value decides whether that
     * card is visible at all, independent of its content.
     */
    @PresentationAnnotations.BindVisibility(id = R.id.viewBonusProgramsCard, property = "PROPERTY_PROFILE_SETTINGS_CARD_VISIBILITY")
    fun isBonusProgramsCardVisible(): Boolean = isLoyaltyProgramsCardShown

    @PresentationAnnotations.BindCard(id = R.id.viewBookingProfilesCard, property = "PROPERTY_BOOKING_PROFILES_CARD")
    fun bindBookingProfilesCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_booking_profile)
                    .setTitleRes(R.string.menu_bookingprofiles)
                    .setDescriptionRes(R.string.MyHRS_Account_Booking_Profiles_Description)
                    .setClickListener({ _: View -> navigationHandler.navigateToMyProfiles() }.toSingleClickListener())
                    .build())

    @PresentationAnnotations.BindCard(id = R.id.viewCompanyCodeCard, property = "PROPERTY_COMPANY_CODE_CARD")
    fun bindCompanyCodeCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_company_code)
                    .setTitleRes(R.string.MyHRS_Account_CompanyCode_Title)
                    .setDescriptionRes(R.string.MyHRS_Account_CompanyCode_Description)
                    .setClickListener({ _: View -> navigationHandler.navigateToCompanyCode() }.toSingleClickListener())
                    .build())

    @PresentationAnnotations.BindCard(id = R.id.viewSmartHotelCard, property = "PROPERTY_SMART_HOTEL_CARD")
    fun bindSmartHotelCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_smarthotel)
                    .setTitleRes(R.string.smarthotel_information_screen_title)
                    .setClickListener({ _: View -> navigationHandler.navigateToSmarthotelInformation() }.toSingleClickListener())
                    .build())

    @PresentationAnnotations.BindCard(id = R.id.viewBonusProgramsCard, property = "PROPERTY_PROFILE_BONUS_PROGRAMS_CARD")
    fun bindBonusProgramsCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_bonus_program)
                    .setTitleRes(R.string.LoyaltyProgram_HRSBonusProgramTitle)
                    .setClickListener({ _: View -> navigationHandler.navigateToLoyaltyPrograms() }.toSingleClickListener())
                    .build())

    /**
     * Unlike the other cards, a tap here goes to the view model, which starts the log-out task
     * rather than navigating anywhere.
     */
    @PresentationAnnotations.BindCard(id = R.id.viewLogoutCard, property = "PROPERTY_PROFILE_LOGOUT_CARD")
    fun bindLogoutCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_sign_out)
                    .setTitleRes(R.string.MyHRS_Account_Sign_Out_Title)
                    .setTitleColor(R.color.ic_sign_out_red)
                    .setClickListener({ _: View -> getViewModel().logOut() }.toSingleClickListener())
                    .build())

    /**
     * Shares the red title colour with the log-out card; a tap opens the GDPR screen through the
     * navigation handler.
     */
    @PresentationAnnotations.BindCard(id = R.id.viewDeleteAccountCard, property = "PROPERTY_PROFILE_DELETE_ACCOUNT_CARD")
    fun bindDeleteAccountCard() = listOf(
            FullScreenCardsLayout.CardItem.Builder()
                    .setIconRes(R.drawable.ic_delete_account)
                    .setTitleRes(R.string.MyHRS_Account_DeleteAccount_Title)
                    .setTitleColor(R.color.ic_sign_out_red)
                    .setClickListener({ _: View -> navigationHandler.navigateToGdpr() }.toSingleClickListener())
                    .build())
}
