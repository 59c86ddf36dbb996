/*
 * Carries the outcome of a favorite save as a status code plus the favorite state that was
 * requested. FavoriteSaver sets the code to 0 on success.
 */
package com.garnolor.android.common.myhrs;

public class FavoriteResult {
    public final int code;
    public final boolean favorite;

    public FavoriteResult(int code, boolean favorite) {
        this.code = code;
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public int getCode() {
        return code;
    }
}
