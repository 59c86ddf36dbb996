package ru.terrakok.cicerone;

/** Stand-in for the Cicerone navigation library's Cicerone (not served): one router and its navigator holder. */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T router) {
        return new Cicerone<>(router);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.holder;
    }
}
