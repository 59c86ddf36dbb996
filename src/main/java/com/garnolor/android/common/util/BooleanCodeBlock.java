package com.garnolor.android.common.util;

/**
 * Provides a way to implement a block of code that returns a value
 *
 * @param <T> a class of the returning object
 */
public interface BooleanCodeBlock<T> {
    /**
     * T is unrestricted; results are not limited to Boolean.
     */
    T run();
}
