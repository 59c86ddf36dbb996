/*
 * Returns -1 as the default index for every input string.
 */
package com.garnolor.android.reservationmask.corporate;

public class DefaultIndexResolver {
    public int getDefaultIndex(String input) {
        return -1;
    }
}
