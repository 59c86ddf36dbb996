/*
 * Applies router commands to one activity: the four app command types are handled here and every
 * other command goes to the Cicerone SupportAppNavigator base. Fragments and dialogs go through
 * the activity's support FragmentManager and are skipped when a fragment with the same tag already
 * exists, so a repeated command does not stack copies. Result commands either set the result and
 * finish the activity or start another activity for a result. Going back finishes the activity,
 * and no start options or transition setup are added.
 */
package com.garnolor.android.common.navigation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garnolor.android.common.domainutil.HotelUtils
import com.garnolor.android.common.navigation.activities.RequestCodeActivityCommand
import com.garnolor.android.common.navigation.activities.RequestCodeCommand
import com.garnolor.android.common.navigation.activities.ShowResultActivityCommand
import com.garnolor.android.common.navigation.dialogs.DialogScreen
import com.garnolor.android.common.navigation.dialogs.ShowDialogCommand
import com.garnolor.android.common.navigation.fragments.ShowFragmentCommand
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

/**
 * Navigator handles all navigation related commands sent by the [AppRouter].
 */
open class AppNavigator(
    val activity: AppCompatActivity,
    containerId: Int
) : SupportAppNavigator(activity, containerId) {

    /**
     * Read once at construction and used for every tag lookup and transaction below.
     */
    val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun applyCommand(command: Command) {
        when (command) {
            is ShowFragmentCommand -> showFragment(command.tag, command.fragmentBuilder)
            is ShowDialogCommand -> showDialog(command.screen)
            is RequestCodeCommand -> setResultAndFinish(command.requestCode)
            is ShowResultActivityCommand -> showResultActivity(command.screen)
            else -> super.applyCommand(command)
        }
    }

    /**
     * The builder runs only when the tag is free; adding without a container id attaches the
     * fragment with no view slot.
     */
    private fun showFragment(tag: String?, fragmentBuilder: () -> Fragment) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val fragment = fragmentBuilder.invoke()
            fragmentManager
                .beginTransaction()
                .add(fragment, tag)
                .commit()
        }
    }

    private fun setResultAndFinish(resultCode: Int) {
        activity.setResult(resultCode)
        activity.finish()
    }

    private fun showDialog(screen: DialogScreen) {
        val dialogFragment = screen.dialogBuilder.invoke()

        // A given targetFragment wins over targetFragmentTag; a tag that matches nothing leaves
        // the dialog without a target, and the request code is always 0.
        if (screen.targetFragment != null) {
            dialogFragment.setTargetFragment(screen.targetFragment, /* requestCode = */ 0)
        } else if (screen.targetFragmentTag != null) {
            val targetFragment = fragmentManager.findFragmentByTag(screen.targetFragmentTag)
            if (targetFragment != null) {
                dialogFragment.setTargetFragment(targetFragment, /* requestCode = */ 0)
            }
        }

        // The dialog is built before this check, but shown only if its tag is not in use.
        if (fragmentManager.findFragmentByTag(screen.fragmentTag) == null) {
            dialogFragment.show(fragmentManager, screen.fragmentTag)
        }
    }

    private fun showResultActivity(screen: RequestCodeActivityCommand) {
        HotelUtils.startActivityForResultWithHistory(activity, screen.createIntent(activity), screen.requestCode)
    }

    override fun activityBack() {
        activity.finish()
    }

    override fun createStartActivityOptions(command: Command, nextScreenIntent: Intent?): Bundle? = null

    override fun setupFragmentTransaction(command: Command, currentFragment: Fragment?, nextFragment: Fragment?, fragmentTransaction: FragmentTransaction?) {
        // Don't support shared element transitions
    }
}
