package com.garnolor.android.common.util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Container with limited capacity. Elements are kept in insertion order.
 * Existing elements will be removed if capacity is exceed after inserting new elements.
 *
 * @param <T> item type
 */
public class BoundedQueue<T> {

    private final int capacity;
    private final LinkedList<T> items;

    /**
     * With a capacity of zero or less, every add removes the item again, so the queue stays empty.
     */
    public BoundedQueue(final int capacity) {
        this.capacity = capacity;
        this.items = new LinkedList<>();
    }

    public void add(final T item) {
        items.add(item);
        if (items.size() > capacity) {
            // At most one item can exceed capacity after each add, so removing the oldest item
            // once is enough.
            items.remove(0);
        }
    }

    public Iterator<T> iterator() {
        return items.iterator();
    }

}
