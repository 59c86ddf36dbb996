/*
 * Describes a dialog to open: its tag, a builder that creates the DialogFragment lazily, and
 * optionally a target fragment given directly or by tag. AppNavigator shows it only if no fragment
 * with fragmentTag exists, and prefers targetFragment over targetFragmentTag when both are set.
 * The shorter constructors leave the unused target fields null.
 */
package com.garnolor.android.common.navigation.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Screen

open class DialogScreen : Screen {
    val fragmentTag: String
    val dialogBuilder: () -> DialogFragment
    /**
     * Looked up in the fragment manager at show time; ignored if no fragment carries this tag.
     */
    val targetFragmentTag: String?
    val targetFragment: Fragment?

    constructor(
        fragmentTag: String,
        dialogBuilder: () -> DialogFragment,
        targetFragmentTag: String?,
        targetFragment: Fragment?
    ) {
        this.fragmentTag = fragmentTag
        this.dialogBuilder = dialogBuilder
        this.targetFragmentTag = targetFragmentTag
        this.targetFragment = targetFragment
    }

    /**
     * No target at all: the dialog is shown with no target fragment.
     */
    constructor(fragmentTag: String, dialogBuilder: () -> DialogFragment) {
        this.fragmentTag = fragmentTag
        this.dialogBuilder = dialogBuilder
        this.targetFragment = null
        this.targetFragmentTag = null
    }

    constructor(
        fragmentTag: String,
        dialogBuilder: () -> DialogFragment,
        targetFragment: Fragment
    ) {
        this.fragmentTag = fragmentTag
        this.dialogBuilder = dialogBuilder
        this.targetFragmentTag = null
        this.targetFragment = targetFragment
    }

    constructor(
        fragmentTag: String,
        dialogBuilder: () -> DialogFragment,
        targetFragmentTag: String
    ) {
        this.fragmentTag = fragmentTag
        this.dialogBuilder = dialogBuilder
        this.targetFragment = null
        this.targetFragmentTag = targetFragmentTag
    }
}
