package com.garnolor.android.common.userinput

import androidx.lifecycle.ViewModel
import com.garnolor.android.common.viewbinder.ObservableProperty
import com.garnolor.android.common.viewbinder.ViewBinder

/**
 * A base class for view binders that hold a user input object, which the fragment saves and restores.
 * Reading and writing the user input is forwarded to [userInputDelegate].
 */
abstract class UserInputViewBinder<VM : ViewModel, UserInput : Any> protected constructor() : ViewBinder<VM>() {

    /**
     * Must be set before userInput is read or written; while it is null, both accessors throw.
     */
    var userInputDelegate: ObservableProperty<UserInput>? = null

    /**
     * Forwards to the delegate with this property as the KProperty, as a `by` delegate would.
     */
    var userInput: UserInput
        get() = userInputDelegate!!.getValue(this, this::userInput)
        set(userInput) {
            userInputDelegate!!.setValue(this, this::userInput, userInput)
        }
}
