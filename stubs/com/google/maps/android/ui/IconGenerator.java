// Stand-in for the Maps SDK utility library's IconGenerator (android-maps-utils is not usable
// here): makes a small blank marker bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconGenerator {
    public IconGenerator(Context context) {
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
    }

    public void setBackground(Drawable background) {
    }

    public void setTextAppearance(int resId) {
    }

    public void setContentView(View contentView) {
    }

    public Bitmap makeIcon(CharSequence text) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
