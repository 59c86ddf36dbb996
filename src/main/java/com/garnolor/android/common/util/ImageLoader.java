/*
 * Wraps Glide in a fluent builder that loads an image URL into an ImageView. Callers pass through
 * the staged interfaces ContextBinder, then RequestConfigurer, then the full ImageRequestBuilder,
 * and finish with show() or one of its aliases. with() must come first, because it sets the
 * RequestManager that show() uses and the Context that useDefaultPlaceholder and the overlay
 * drawing need. Several methods are aliases that set the same field, so when they are mixed the
 * last call wins.
 */
package com.garnolor.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.widget.CenterFitDrawable;
import com.garnolor.android.common.widget.FadeInDrawable;

public final class ImageLoader {

    /**
     * Each call returns a fresh builder. A builder keeps its settings after show(), and nothing
     * resets them.
     */
    public static ContextBinder newRequestBuilder() {
        return new ImageRequestBuilder();
    }

    /** The older entry point: a new builder on every call. */
    public static ContextBinder getInstance() {
        return newRequestBuilder();
    }

    public interface Showable {
        void show();
    }

    public interface ContextBinder {
        RequestConfigurer with(Context context);

        RequestConfigurer context(Context context);
    }

    public interface RequestConfigurer {

        ImageRequestBuilder into(ImageView target);

        ImageRequestBuilder load(String imageUrl);

        ImageRequestBuilder url(String imageUrl);

        ImageRequestBuilder target(ImageView target);
    }

    /**
     * One object plays all three staged roles. Every setter changes it and returns this, so the
     * interface types only narrow what a caller sees next.
     */
    public static final class ImageRequestBuilder implements Showable, RequestConfigurer, ContextBinder {

        private Context context;
        private CenterFitDrawable placeholder;
        private String imageUrl;
        private ImageView target;
        /**
         * Set only by with(). show() dereferences it, so with() must run before show().
         */
        private RequestManager requestManager;
        /**
         * show() compares this against 2 in the Bitmap path to decide whether to draw the
         * ic_play_circle_outline_translucent overlay. Any other value draws nothing.
         */
        private int mediaType;
        /**
         * Holds the DiskCacheStrategy given to diskCacheStrategy or setTransformation. When it is
         * null, show() adds no strategy and Glide's default applies.
         */
        private DiskCacheStrategy transformation;
        private boolean circleCrop = false;
        private boolean centerCrop = false;
        private boolean animate = true;
        @Nullable
        private ImageView errorView;

        @Override
        public ImageRequestBuilder into(ImageView target) {
            this.target = target;
            return this;
        }

        @Override
        public RequestConfigurer with(Context context) {
            this.context = context;
            this.requestManager = com.bumptech.glide.Glide.with(context);
            return this;
        }

        @Override
        public RequestConfigurer context(Context context) {
            return with(context);
        }

        @Override
        public ImageRequestBuilder load(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ImageRequestBuilder url(String imageUrl) {
            return load(imageUrl);
        }

        @Override
        public ImageRequestBuilder target(ImageView target) {
            return into(target);
        }

        public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            return setTransformation(strategy);
        }

        public ImageRequestBuilder mediaType(int mediaType) {
            return setMediaType(mediaType);
        }

        public ImageRequestBuilder placeholder(CenterFitDrawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageRequestBuilder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        /** The Bitmap path fades in by default. */
        public ImageRequestBuilder crossFade() {
            this.animate = true;
            return this;
        }

        public ImageRequestBuilder dontAnimate() {
            this.animate = false;
            return this;
        }

        /**
         * build and prepare return the same builder, and nothing is frozen or copied.
         */
        public ImageRequestBuilder build() {
            return this;
        }

        public ImageRequestBuilder prepare() {
            return this;
        }

        /**
         * load(), start() and execute() each just run show().
         */
        public void load() {
            show();
        }

        public void start() {
            show();
        }

        public void execute() {
            show();
        }

        @Override
        public void show() {
            // With errorView set, the image goes to errorView as a Drawable, and target, mediaType
            // and animate are not used. Otherwise the image is decoded as a Bitmap for target.
            if (errorView != null) {
                RequestBuilder<Drawable> requestBuilder = requestManager.load(imageUrl)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(placeholder);
                final DiskCacheStrategy transformation = this.transformation;
                if (transformation != null) {
                    requestBuilder = requestBuilder.diskCacheStrategy(transformation);
                }
                // Each option is added only when it was requested, so a bare request keeps Glide's
                // defaults for caching and scaling.
                if (centerCrop) {
                    requestBuilder = requestBuilder.centerCrop();
                }
                if (circleCrop) {
                    requestBuilder = requestBuilder.circleCrop();
                }
                requestBuilder.into(errorView);
            } else {
                // asBitmap makes Glide deliver a Bitmap, which the custom target below can draw
                // over and fade in.
                RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap()
                        .load(imageUrl)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(placeholder);
                final DiskCacheStrategy transformation = this.transformation;
                if (transformation != null) {
                    requestBuilder = requestBuilder.diskCacheStrategy(transformation);
                }
                if (centerCrop) {
                    requestBuilder = requestBuilder.centerCrop();
                }
                if (circleCrop) {
                    requestBuilder = requestBuilder.circleCrop();
                }

                // The anonymous BitmapImageViewTarget overrides onResourceReady without calling
                // super, so only this code decides what the view shows.
                requestBuilder.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(target) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        Bitmap resultBitmap = bitmap;
                        // For mediaType 2 the overlay is drawn straight onto the bitmap Glide
                        // supplied. If drawing fails, drawCenteredDrawable returns that bitmap
                        // unchanged.
                        if (mediaType == 2) {
                            resultBitmap = BitmapUtils.drawCenteredDrawable(context, bitmap, DrawableRes.ic_play_circle_outline_translucent);
                        }
                        // After dontAnimate the bitmap is set directly. Otherwise the placeholder
                        // and the result go into a FadeInDrawable, which is attached to the view
                        // before scheduleFrame is called on it.
                        if (!animate) {
                            target.setImageBitmap(resultBitmap);
                            return;
                        }
                        FadeInDrawable fadeInDrawable = new FadeInDrawable(placeholder, resultBitmap);
                        target.setImageDrawable(fadeInDrawable);
                        fadeInDrawable.scheduleFrame();
                    }
                });
            }
        }

        public ImageRequestBuilder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        public ImageRequestBuilder setErrorView(@Nullable ImageView errorView) {
            this.errorView = errorView;
            return this;
        }

        /**
         * Needs the Context from with(), so call it after with(). It returns Showable, so show()
         * is the only next step.
         */
        public Showable useDefaultPlaceholder() {
            this.placeholder = new CenterFitDrawable(ContextCompat.getDrawable(context, DrawableRes.placeholder_image));
            return this;
        }

        public ImageRequestBuilder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Same effect as placeholder(...), but the return type narrows to Showable.
         */
        public Showable setPlaceholder(CenterFitDrawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageRequestBuilder setTransformation(DiskCacheStrategy transformation) {
            this.transformation = transformation;
            return this;
        }
    }
}
