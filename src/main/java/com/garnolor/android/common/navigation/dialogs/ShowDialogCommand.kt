/*
 * Carries a DialogScreen to AppNavigator, which shows the dialog it describes.
 */
package com.garnolor.android.common.navigation.dialogs

import ru.terrakok.cicerone.commands.Command

class ShowDialogCommand(val screen: DialogScreen) : Command
