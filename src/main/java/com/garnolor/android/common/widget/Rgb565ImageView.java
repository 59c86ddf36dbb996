/*
 * Shows an image taken from the src565 attribute, decoded as an RGB_565 bitmap through the New
 * Relic-instrumented BitmapFactory. Only the constructors that receive attributes load an image;
 * the one-argument constructor leaves the view empty.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnolor.android.common_ui.Styleables;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public class Rgb565ImageView extends AppCompatImageView {
    public Rgb565ImageView(Context context) {
        super(context);
    }

    public Rgb565ImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Rgb565ImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initFromAttributes(context, attrs);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // The superclass constructor has already applied android:src, so any drawable present now
        // came from that attribute and is rejected.
        checkNoSrcAttribute();

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.Rgb565ImageView);
        int resid = a.getResourceId(Styleables.Rgb565ImageView_src565, 0);
        a.recycle();

        setImageBitmap(decodeRgb565Resource(context.getResources(), resid));
    }

    public final void checkNoSrcAttribute() {
        if (getDrawable() != null) {
            throw new IllegalStateException(Rgb565ImageView.class.getSimpleName() + " must not contain a src attribute. Use src565 instead.");
        }
    }

    public static Bitmap decodeRgb565Resource(Resources resources, int resid) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 stores 16 bits per pixel, half of ARGB_8888, but has no alpha channel, so
        // transparent areas are lost.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactoryInstrumentation.decodeResource(resources, resid, opts);
    }
}
