package ru.terrakok.cicerone;

/** Stand-in for the Cicerone navigation library's Screen (not served). */
public abstract class Screen {
}
