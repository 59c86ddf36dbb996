package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Stand-in for the Cicerone navigation library's Navigator (not served). */
public interface Navigator {
    void applyCommands(Command[] commands);
}
