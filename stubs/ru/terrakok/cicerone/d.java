package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.c;

/** Stand-in for the Cicerone navigation library's Navigator (not served); named as the app calls it. */
public interface d {
    void a(c[] commands);
}
