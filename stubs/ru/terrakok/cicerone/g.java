package ru.terrakok.cicerone;

/** Stand-in for the Cicerone navigation library's Screen (not served); named as the app calls it. */
public abstract class g {
}
