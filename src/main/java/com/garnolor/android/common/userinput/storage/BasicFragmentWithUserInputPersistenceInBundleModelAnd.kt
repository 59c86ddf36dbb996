/*
 * Keeps the view binder's user input across saved state: onSaveInstanceState writes it through
 * bundleStorage, and onViewStateRestored reads it back into the binder. bundleStorage is lateinit
 * and must be set before either callback runs.
 */
package com.garnolor.android.common.userinput.storage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.garnolor.android.common.userinput.UserInputViewBinder
import com.garnolor.android.common.viewmodel.BasicFragmentWithViewModelAndBinder

abstract class BasicFragmentWithUserInputPersistenceInBundleModelAnd<UserInput : Any, VM : ViewModel, P : UserInputViewBinder<VM, UserInput>> : BasicFragmentWithViewModelAndBinder<VM, P>() {

    internal lateinit var bundleStorage: UserInputStorage<UserInput>

    fun getUserInput(bundle: Bundle?): UserInput {
        // A null bundle and a restore that returns null both fall back to createEmpty.
        return if(bundle != null) bundleStorage.restore(bundle) ?: bundleStorage.createEmpty() else bundleStorage.createEmpty()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        bundleStorage.save(viewBinder.userInput, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        viewBinder.userInput = getUserInput(bundle)
    }
}
