package com.garnolor.android.common.navigation

import androidx.fragment.app.Fragment
import com.garnolor.android.common.navigation.activities.RequestCodeActivityCommand
import com.garnolor.android.common.navigation.activities.RequestCodeCommand
import com.garnolor.android.common.navigation.activities.ShowResultActivityCommand
import com.garnolor.android.common.navigation.dialogs.DialogScreen
import com.garnolor.android.common.navigation.dialogs.ShowDialogCommand
import com.garnolor.android.common.navigation.fragments.ShowFragmentCommand
import ru.terrakok.cicerone.Router

/**
 * Router that adds the app's own navigation commands.
 */
open class AppRouter : Router() {
    /**
     * Shows the fragment built by [fragmentBuilder] under [tag].
     */
    fun openFragment(tag: String?, fragmentBuilder: () -> Fragment) {
        // Each command built here has a matching branch in AppNavigator.applyCommand, which is where
        // it takes effect.
        executeCommands(ShowFragmentCommand(tag, fragmentBuilder))
    }

    /**
     * Finishes the current activity with [resultCode].
     */
    fun finishWithResult(resultCode: Int) {
        // The value is passed to Activity.setResult as the result code, even though the command
        // type is named for request codes.
        executeCommands(RequestCodeCommand(resultCode))
    }

    /**
     * Opens a dialog.
     */
    fun openDialog(screen: DialogScreen) {
        executeCommands(ShowDialogCommand(screen))
    }

    /**
     * Starts the activity of [resultScreen] for a result.
     */
    fun showResultActivity(resultScreen: RequestCodeActivityCommand) {
        executeCommands(ShowResultActivityCommand(resultScreen))
    }
}
