package com.garnolor.android.common.util;

/** Marks a class whose objects are stored or sent as JSON through Gson. */
public interface Gsonable {
}
