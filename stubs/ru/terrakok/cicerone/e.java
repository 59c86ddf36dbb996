package ru.terrakok.cicerone;

/** Stand-in for the Cicerone navigation library's NavigatorHolder (not served): a sets, b removes the navigator. */
public interface e {
    void a(d navigator);

    void b();
}
