package com.garnolor.android.common.corporate.util;

/**
 * A class implementing this interface should hold
 * and manage an instance of a data holding class.
 * Whenever it is inflated, it should be serialized
 * (f.e. json) and saved.
 */
public interface TypedStore<T> {

    /**
     * Remove the stored object
     */
    void remove(String key);

    /**
     * Get the object
     *
     * @return T the instance of the stored type or null, if nothing is stored.
     */
    T get(String key);

    /**
     * Put the object to the store
     */
    void put(T object, String key);
}
