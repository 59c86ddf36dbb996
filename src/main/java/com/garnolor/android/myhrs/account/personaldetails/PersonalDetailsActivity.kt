/*
 * Hosts the personal-details edit screen by forwarding view-model LiveData to the view binder,
 * which carries out each UI action. The view model's events and its request-progress flag each go
 * to one binder method or property. Back presses and the dialog buttons also go through the
 * binder, so leaving the screen passes through its change check first. The scroll container's
 * bottom offset is sized after layout from the save button container.
 */
package com.garnolor.android.myhrs.account.personaldetails

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment
import com.garnolor.android.common.dependencyinjection.DependencyRootProvider
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot
import com.garnolor.android.common.viewmodel.BasicActivityWithViewModelAndBinder
import com.garnolor.android.common.viewmodel.livedata.observeOneTimeAction
import com.garnolor.android.common.viewmodel.livedata.observeWithPropertyUpdate
import com.garnolor.android.common.widget.NestedScrollViewWithResizableOffset
import com.garnolor.enterprise.R

class PersonalDetailsActivity :
    BasicActivityWithViewModelAndBinder<PersonalDetailsActivityViewModel, PersonalDetailsViewBinder>(),
    SimpleDialogFragment.DialogButtonListener {
    override val layoutRes = R.layout.personal_details_activity

    // region Lifecycle

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen or from the background records
        // the screen view again.
        viewBinder.trackScreenView()
    }

    // endregion

    // region ViewBinder

    override fun PersonalDetailsActivityViewModel.bindLiveDataWithViewBinder(
        lifecycleOwner: LifecycleOwner
    ) {
        closeScreenEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::navigateBack)
        closeScreenAfterLogoutEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::openRelatedScreen)
        // A successful relogin is handled exactly like a tap on the save button.
        reloginSuccessfulEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::onSaveButtonClick)
        showExitDialogEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::showExitDialog)
        // Progress is a state rather than a one-time event, so it is assigned to the binder's
        // property instead of being consumed once.
        isRequestInProgressLiveData.observeWithPropertyUpdate(lifecycleOwner) { viewBinder.isRequestInProgress = it }
        showReloginDialogEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::openTertiaryScreen)
        saveSucceededEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::showSaveSuccess)
        saveFailedEventLiveData.observeOneTimeAction(lifecycleOwner, viewBinder::showSaveFailure)

        setupScrollContainer()
    }

    // endregion

    // region DI

    override fun getDiComponent(): DependencyRootProvider = ModuleDependencyRoot.ModuleDependencyRootProvider.getInstance()

    // endregion

    // region internal - scroll

    /**
     * Takes care of computing the scroll container bottom offset from the height of the save button container
     */
    private fun setupScrollContainer() {
        val scrollContainer = findViewById<NestedScrollViewWithResizableOffset>(R.id.scroll_container)
        // Posting delays the read until after layout. Read at once, the save button container's
        // height could still be 0 and the content would get no bottom offset.
        scrollContainer.post {
            scrollContainer.bottomOffset = findViewById<View>(R.id.saveButtonContainer).height
        }
    }

    // endregion

    // region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setActionBarTitle(R.string.MyHRS_Account_Edit_Personal_Details)
    }

    /**
     * Does not call super, so this method never closes the activity itself; leaving is handed to
     * the binder's change check.
     */
    override fun onBackPressed() {
        viewBinder.checkDataChanged()
    }

    // endregion

    // region SimpleDialogFragment.DialogButtonListener

    override fun onNegativeButtonClick(fragment: SimpleDialogFragment) {
        // Cancelling only closes the dialog and keeps the user on the screen.
        fragment.dismiss()
    }

    /**
     * Confirming closes the dialog and then leaves through the same binder navigation that
     * closeScreenEventLiveData triggers.
     */
    override fun onPositiveButtonClick(fragment: SimpleDialogFragment) {
        fragment.dismiss()
        viewBinder.navigateBack()
    }

    // endregion
}
