package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.c;

/**
 * Stand-in for the Cicerone navigation library's Router (not served): a executes commands, c goes back.
 * Commands sent while no navigator is set wait until one is.
 */
public class f {
    final NavigatorHolder holder = new NavigatorHolder() {
        @Override
        public void a(d navigator) {
            f.this.navigator = navigator;
            while (navigator != null && !pending.isEmpty()) {
                navigator.a(pending.remove(0));
            }
        }

        @Override
        public void b() {
            navigator = null;
        }
    };
    private final List<c[]> pending = new ArrayList<>();
    private d navigator;

    public void a(c... commands) {
        if (navigator != null) {
            navigator.a(commands);
        } else {
            pending.add(commands);
        }
    }

    public void c() {
        a(new Back());
    }

    public void exit() {
        c();
    }
}
