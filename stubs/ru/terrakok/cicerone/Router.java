package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;

/**
 * Stand-in for the Cicerone navigation library's Router (not served): executeCommands executes
 * commands, exit goes back.
 * Commands sent while no navigator is set wait until one is.
 */
public class Router {
    final NavigatorHolder holder = new NavigatorHolder() {
        @Override
        public void setNavigator(Navigator navigator) {
            Router.this.navigator = navigator;
            while (navigator != null && !pending.isEmpty()) {
                navigator.applyCommands(pending.remove(0));
            }
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }
    };
    private final List<Command[]> pending = new ArrayList<>();
    private Navigator navigator;

    public void executeCommands(Command... commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }

    public void exit() {
        executeCommands(new Back());
    }
}
