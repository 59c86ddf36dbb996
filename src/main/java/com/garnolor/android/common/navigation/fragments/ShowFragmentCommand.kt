/*
 * AppNavigator invokes the builder only when no fragment has this tag.
 */
package com.garnolor.android.common.navigation.fragments

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.commands.Command

class ShowFragmentCommand(
    val tag: String?,
    val fragmentBuilder: () -> Fragment
) : Command
