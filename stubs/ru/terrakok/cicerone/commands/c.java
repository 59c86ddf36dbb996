package ru.terrakok.cicerone.commands;

/** Stand-in for the Cicerone navigation library's Command (not served); named as the app calls it. */
public interface c {
}
