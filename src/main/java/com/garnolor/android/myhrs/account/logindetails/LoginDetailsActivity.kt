/*
 * Hosts the screen for editing login details. It sets up the toolbar, then connects the view
 * model's LiveData to the view binder. Password fields are bound both ways. Errors, loading state
 * and one-time events flow one way into the binder. Back and toolbar-home presses go to the
 * binder's submitChanges instead of closing the screen. Only the dialog's positive button reaches
 * the default back handling.
 */
package com.garnolor.android.myhrs.account.logindetails

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.dependencyinjection.DependencyRootProvider
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.viewmodel.BasicActivityWithViewModelAndBinder
import com.garnolor.android.common.viewmodel.livedata.bindToPropertyTwoWay
import com.garnolor.android.common.viewmodel.livedata.observeOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.observeWithPropertyUpdate
import com.garnolor.android.common.widget.NestedScrollViewWithResizableOffset
import com.garnolor.enterprise.R

class LoginDetailsActivity : BasicActivityWithViewModelAndBinder<LoginDetailsViewModel, LoginDetailsViewBinder>(), SimpleDialogFragment.DialogButtonListener {

    override val layoutRes: Int = R.layout.login_details_activity

    override fun getDiComponent(): DependencyRootProvider = ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance()

    /**
     * This runs with the view model as receiver, so each LiveData below is one of its members,
     * observed under lifecycleOwner.
     */
    override fun LoginDetailsViewModel.bindLiveDataWithViewBinder(lifecycleOwner: LifecycleOwner) {

        // The binding is two-way: typed text flows back into the view model, and view model
        // changes update the fields.
        oldPassword.bindToPropertyTwoWay(lifecycleOwner, viewBinder.oldPasswordBinder)
        newPassword.bindToPropertyTwoWay(lifecycleOwner, viewBinder.newPasswordBinder)
        userName.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.username = it }
        oldPasswordError.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.oldPasswordError = it }
        oldPasswordValid.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.oldPasswordFocus = it }
        newPasswordError.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.newPasswordFocus = it }
        validationTriggered.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.verifyPasswordWithHints = it }
        showExitDialogEvent.observeOneTimeAction(lifecycleOwner, viewBinder::navigateToNextStep)
        closeScreenEvent.observeOneTimeAction(lifecycleOwner, viewBinder::navigateBack)
        hideKeyboardEvent.observeOneTimeAction(lifecycleOwner, viewBinder::hideKeyboard)
        showLoading.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.isProgressBarVisible = it }
        changePasswordSucceededEvent.observeOneTimeAction(lifecycleOwner, viewBinder::showSaveSuccess)
        changePasswordFailedEvent.observeOneTimeAction(lifecycleOwner, viewBinder::showSaveFailure)
    }

    override fun onResume() {
        super.onResume()

        // Tracking runs on every resume, so coming back to the screen counts as another page view.
        viewBinder.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setActionBarTitle(R.string.MyHRS_Account_Edit_Access_Data)

        val scrollView = findViewById<NestedScrollViewWithResizableOffset>(R.id.scroll_container)
        // Posted so the save button container has been laid out and its height is known
        scrollView.post {
            updateBottomOffset(scrollView, this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up button reuses onBackPressed, so both routes go through submitChanges.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Back never closes the screen directly; the binder decides what follows the submit.
     */
    override fun onBackPressed() = viewBinder.submitChanges()

    /**
     * This calls the superclass handler and skips the override above, so confirming really leaves
     * the screen.
     */
    override fun onPositiveButtonClick(fragment: SimpleDialogFragment) = super.onBackPressed()

    /**
     * Dismissing keeps the user on the screen with their edits intact.
     */
    override fun onNegativeButtonClick(fragment: SimpleDialogFragment) = fragment.dismiss()

    companion object {

        private fun updateBottomOffset(scrollView: NestedScrollViewWithResizableOffset, curActivity: LoginDetailsActivity) {
            // This reads the container's measured height, which would be 0 before layout, so
            // onCreate posts this call.
            val bottomOffset = curActivity.findViewById<View>(R.id.saveButtonContainer).height
            scrollView.setBottomOffset(bottomOffset)
        }
    }
}
