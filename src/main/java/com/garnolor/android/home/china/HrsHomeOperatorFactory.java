/*
 * Dagger factory whose get() and static create() each return a new HrsHomeOperator, with no
 * dependencies and no caching.
 */
package com.garnolor.android.home.china;

import dagger.internal.Factory;

public final class HrsHomeOperatorFactory implements Factory<HrsHomeOperator> {
    public static HrsHomeOperator create() {
        return new HrsHomeOperator();
    }

    @Override
    public HrsHomeOperator get() {
        return create();
    }
}
