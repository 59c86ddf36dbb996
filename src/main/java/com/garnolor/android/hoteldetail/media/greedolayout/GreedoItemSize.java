/*
 * Immutable width and height pair for one item; the final fields can be read directly or through
 * the getters.
 */
package com.garnolor.android.hoteldetail.media.greedolayout;

public class GreedoItemSize {

    public final int width;
    public final int height;

    public GreedoItemSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

}
