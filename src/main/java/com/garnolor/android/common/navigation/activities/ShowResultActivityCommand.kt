package com.garnolor.android.common.navigation.activities

import ru.terrakok.cicerone.commands.Command

/**
 * Command that starts the activity of [screen] for a result.
 */
class ShowResultActivityCommand(val screen: RequestCodeActivityCommand) : Command
