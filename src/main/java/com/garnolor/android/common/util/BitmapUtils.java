/*
 * Bitmap helpers: drawing a drawable centred over a bitmap, cropping a bitmap to a circle, turning
 * a drawable into a bitmap at a dp size, and a small shared memory cache. The methods are
 * independent static calls. Only the three cache methods share state, and that state is the
 * bitmapCache field.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class BitmapUtils {

    /**
     * LruCache with the default sizeOf counts each entry as 1, so a maximum size of 1 keeps only
     * the latest bitmap. Caching key B after key A evicts A, and getCachedBitmap(A) then returns
     * null.
     */
    public static final LruCache<String, Bitmap> bitmapCache = new LruCache<>(1);

    /**
     * Draws onto originalBitmap itself and returns that same object, so the bitmap must be
     * mutable. If any step throws, such as the Canvas constructor on an immutable bitmap, the
     * catch returns the bitmap without the overlay.
     */
    public static Bitmap drawCenteredDrawable(Context context, Bitmap originalBitmap, @DrawableRes int drawableResId) {
        try {
            final int width = originalBitmap.getWidth();
            final int height = originalBitmap.getHeight();
            final Resources resources = context.getResources();
            final Canvas canvas = new Canvas(originalBitmap);
            final Drawable drawable = VectorDrawableCompat.create(resources, drawableResId, null);

            // The drawable is a square as large as the shorter side, centred. A 300x200 bitmap
            // gives avatarSize 200, leftOffset 150-100=50 and topOffset 0, so the bounds are
            // (50,0,250,200).
            final int avatarSize = width > height ? height : width;
            int leftOffset = (width / 2) - (avatarSize / 2);
            int topOffset = (height / 2) - (avatarSize / 2);
            drawable.setBounds(new Rect(leftOffset, topOffset, leftOffset + avatarSize, topOffset + avatarSize));
            drawable.draw(canvas);
            return originalBitmap;
        } catch (Exception e) {
            return originalBitmap;
        }
    }

    /**
     * Returns a new ARGB_8888 square, diameter wide, with the centre square of the input painted
     * as an anti-aliased disc and transparent corners. A null input gives null.
     */
    public static Bitmap toCircle(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Crops the centred square. For 300x200 the diameter is 200 and the crop starts at x=50,
        // y=0.
        Bitmap rectBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - diameter) / 2, (bitmap.getHeight() - diameter) / 2, diameter, diameter);

        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(rectBitmap, TileMode.CLAMP, TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = diameter / 2.0f;
        canvas.drawCircle(r, r, r, paint);

        // createBitmap may hand back the source bitmap itself, which belongs to the caller
        if (rectBitmap != bitmap) {
            rectBitmap.recycle();
        }

        return circleBitmap;
    }

    public static void clearCache() {
        bitmapCache.evictAll();
    }

    /**
     * height and width are in dp and are converted to pixels, cut toward zero by the int cast, so
     * 24 dp at density 2.0 gives 48 px. The parameters come in the order height, width.
     */
    public static Bitmap vectorToBitmap(int drawableRes, Context context, int height, int width) {
        Resources resources = context.getResources();
        Drawable vectorDrawable = ContextCompat.getDrawable(context, drawableRes);
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, resources.getDisplayMetrics());
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, resources.getDisplayMetrics());
        vectorDrawable.setBounds(0, 0, w, h);
        Bitmap bm = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return bm;
    }

    @Nullable
    public static Bitmap getCachedBitmap(String key) {
        return bitmapCache.get(key);
    }

    public static void cacheBitmap(String key, Bitmap bitmap) {
        bitmapCache.put(key, bitmap);
    }
}
