/*
 * Blurs source bitmaps for a small window of keys around current and cross-fades the blurred image
 * for current with the one for current + 1 as transition goes from 0 to 1. loadBitmap and prefetch
 * create BlurFrameTask instances that run blurBitmap on a one-thread executor and post results
 * into bitmapCache. Tasks made before the first onSizeChanged wait in queuedTasks until flushTasks
 * starts them with the view's size. setCurrent moves bitmaps two keys away into recycledBitmaps so
 * later blurs can reuse them, and onDraw fades the image in by animating maxAlpha whenever the
 * current key has no bitmap.
 */
package com.garnolor.android.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlurringFadingImageView extends View {

    /**
     * One thread shared by every instance, so blur tasks from all views run one at a time in
     * submission order.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Key drawn fully when transition is 0; key current + 1 takes over as transition nears 1.
     */
    public int current;
    public SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    public SparseArray<BlurTask> runningTasks = new SparseArray<>();
    public SparseArray<BlurTask> queuedTasks = new SparseArray<>();
    public boolean needsTransition = false;
    /**
     * Alpha ceiling for both layers, animated from 0 to 128 by transitionAnimator; it starts at
     * 128 so drawing is visible before any animation runs.
     */
    public int maxAlpha = 128;
    /**
     * Cross-fade fraction: the low layer gets maxAlpha * (1 - transition) and the high layer
     * maxAlpha * transition, e.g. 0.25 with maxAlpha 128 gives 96 and 32.
     */
    public float transition;
    public Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint blurPaint = new Paint();
    public Rect srcRect = new Rect();
    public Rect dstRect = new Rect();
    /**
     * False until onSizeChanged; until then loadBitmap only queues tasks, because a task needs the
     * view's width and height.
     */
    public boolean sized;
    public ValueAnimator transitionAnimator;
    /**
     * Bitmaps evicted by setCurrent and polled by blurBitmap on the executor thread; both sides
     * synchronize on this queue.
     */
    public Queue<Bitmap> recycledBitmaps = new ArrayDeque<>();
    public Queue<BlurBuffer> recycledBuffers = new ArrayDeque<>();
    public Rect thumbSrcRect = new Rect();
    public Rect thumbDstRect = new Rect();

    public BlurringFadingImageView(Context context) {
        super(context);
        initPaints();
    }

    public BlurringFadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BlurringFadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Fills out with a srcWidth x srcHeight rectangle centered on a dstWidth x dstHeight area,
     * first scaling the source up to cover it when it is smaller in either dimension. Example: dst
     * 100x50, src 80x80 gives wScale 1.25 and hScale 0.625, so src becomes 100x100, offsets are 0
     * and 25, and out is (0, -25, 100, 75).
     */
    public static void centerCrop(Rect out, int dstWidth,
                                  int dstHeight, int srcWidth, int srcHeight) {
        if (srcWidth < dstWidth || srcHeight < dstHeight) {
            float wScale = (float) dstWidth / srcWidth;
            float hScale = (float) dstHeight / srcHeight;

            // The larger factor makes both scaled dimensions reach at least the destination's.
            if (wScale > hScale) {
                srcWidth = (int) (srcWidth * wScale);
                srcHeight = (int) (srcHeight * wScale);
            } else {
                srcWidth = (int) (srcWidth * hScale);
                srcHeight = (int) (srcHeight * hScale);
            }
        }

        int offsetWidth = (srcWidth - dstWidth) / 2;
        int offsetHeight = (srcHeight - dstHeight) / 2;

        out.left = -offsetWidth;
        out.top = -offsetHeight;
        out.right = dstWidth + offsetWidth;
        out.bottom = dstHeight + offsetHeight;
    }

    /**
     * Runs on each animation frame; the redraw applies the new alpha to both layers.
     */
    private void onTransitionUpdate(final ValueAnimator animation) {
        maxAlpha = (Integer) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Accepts only keys within one of current, e.g. current 5 accepts 4, 5 and 6; keys already
     * cached are skipped.
     */
    public void prefetch(int key, Bitmap bitmap) {
        if (key < current - 1 || key > current + 1) {
            return;
        }
        if (bitmapCache.get(key) == null) {
            loadBitmap(key, bitmap);
        }
    }

    /**
     * Runs on the executor thread: shrinks source to a twelfth, stretches it into a buffer one
     * eighth of the task size, and blurs that with radius 25 into result. Returns null for a null
     * source or when the task was cancelled during the blur. The result is published before
     * returning, so onProgressUpdate caches it as soon as it exists.
     */
    public Bitmap blurBitmap(Bitmap source, BlurTask task) {
        if (source == null) {
            return null;
        }
        // The task size is set from the view before execution, so this matches srcRect (w / 8 by h
        // / 8) used in onDraw.
        final int blurWidth = task.getWidth() / 8;
        final int blurHeight = task.getHeight() / 8;
        final Bitmap src = Bitmap.createScaledBitmap(source, source.getWidth() / 12, source.getHeight() / 12, false);
        final int srcWidth = src.getWidth();
        final int srcHeight = src.getHeight();
        BlurBuffer buffer = recycledBuffers.poll();
        Canvas canvas;
        Bitmap dest;
        // A buffer of another size is not used for drawing here; it still goes back to the queue
        // unchanged at the end.
        if (buffer == null || buffer.width != blurWidth || buffer.height != blurHeight) {
            dest = Bitmap.createBitmap(blurWidth, blurHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(dest);
        } else {
            canvas = buffer.canvas;
            dest = buffer.bitmap;
        }
        thumbSrcRect.left = 0;
        thumbSrcRect.top = 0;
        thumbSrcRect.right = srcWidth;
        thumbSrcRect.bottom = srcHeight;
        // dest is always blurWidth x blurHeight at this point, so thumbDstRect covers all of dest
        // and the thumbnail is stretched to fill it.
        centerCrop(thumbDstRect, dest.getWidth(), dest.getHeight(), blurWidth, blurHeight);
        canvas.drawBitmap(src, thumbSrcRect, thumbDstRect, blurPaint);
        // reuse a previously blurred bitmap if its size matches
        Bitmap result;
        // Shares this lock with setCurrent, which adds bitmaps from the main thread.
        synchronized (recycledBitmaps) {
            result = recycledBitmaps.poll();
        }
        if (result == null || result.getWidth() != dest.getWidth() || result.getHeight() != dest.getHeight()) {
            result = Bitmap.createBitmap(dest.getWidth(), dest.getHeight(), Bitmap.Config.ARGB_8888);
        }
        BitmapBlur.blur(dest, result, 25);

        // flushTasks cancels tasks; returning before publish keeps a stale blur out of the cache.
        if (task.isCancelled()) {
            return null;
        }
        task.publish(result);
        if (buffer == null) {
            buffer = new BlurBuffer();
            buffer.bitmap = dest;
            buffer.canvas = canvas;
            buffer.width = blurWidth;
            buffer.height = blurHeight;
        }
        recycledBuffers.add(buffer);
        return result;
    }

    /**
     * Cancels every unfinished running task and hands its key back to loadBitmap, which starts a
     * replacement sized to the current view or queues it while unsized. Then starts each
     * still-PENDING queued task with the current size. Queued tasks leave queuedTasks only in
     * onPostExecute.
     */
    public final void flushTasks() {
        // Walks backwards because entries are removed inside the loop; a key re-added by
        // loadBitmap returns to the same sorted index.
        for (int i = runningTasks.size() - 1; i >= 0; i--) {
            int key = runningTasks.keyAt(i);
            BlurTask task = runningTasks.get(key);
            if (task.getStatus() != AsyncTask.Status.FINISHED && !task.isCancelled()) {
                task.cancel(true);
            }
            runningTasks.remove(key);
            loadBitmap(key, task.source);
        }
        for (int i = 0; i < queuedTasks.size(); i++) {
            int key = queuedTasks.keyAt(i);
            BlurTask task = queuedTasks.get(key);
            // An AsyncTask can execute only once, so tasks already started or finished are left
            // alone.
            if (task.getStatus() == AsyncTask.Status.PENDING) {
                // Width and height must be set before execution because blurBitmap reads them on
                // the executor thread.
                com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation.executeOnExecutor(task.setWidth(getWidth()).setHeight(getHeight()), executor, new Void[0]);
                runningTasks.put(key, task);
            }
        }
    }

    public final void initPaints() {
        // Filtering smooths the stretched thumbnail drawn in blurBitmap.
        blurPaint.setAntiAlias(true);
        blurPaint.setFilterBitmap(true);
    }

    /**
     * Skips keys already in bitmapCache but does not consult runningTasks; a repeat call for a
     * running key starts another task and the map keeps only the newest.
     */
    public void loadBitmap(int key, Bitmap src) {
        Bitmap cached = bitmapCache.get(key);
        if (cached != null) {
            return;
        }
        BlurTask task = new BlurFrameTask(key, src, this);
        if (sized) {
            com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation.executeOnExecutor(task.setWidth(getWidth()).setHeight(getHeight()), executor, new Void[0]);
            runningTasks.put(key, task);
        } else {
            queuedTasks.put(key, task);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // flushTasks cancels running blurs here and also re-issues them through loadBitmap.
        flushTasks();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Black base, so layers capped at alpha 128 appear darkened.
        canvas.drawColor(Color.BLACK);
        Bitmap lowBitmap = bitmapCache.get(current);
        Bitmap highBitmap = bitmapCache.get(current + 1);

        // A missing current bitmap restarts the fade from 0, so the image fades in once its blur
        // arrives.
        if (lowBitmap == null) {
            needsTransition = true;
        }
        final int alpha = maxAlpha;
        if (needsTransition) {
            needsTransition = false;
            if (transitionAnimator != null && transitionAnimator.isRunning()) {
                transitionAnimator.cancel();
            }
            // Each step sets maxAlpha through onTransitionUpdate, climbing from 0 to 128 over 250
            // ms.
            transitionAnimator = ValueAnimator.ofInt(0, 128);
            transitionAnimator.addUpdateListener(this::onTransitionUpdate);
            transitionAnimator.setDuration(250);
            transitionAnimator.start();
        }
        // srcRect spans the blurred bitmap's w / 8 by h / 8 pixels and dstRect scales it to the
        // whole view.
        if (lowBitmap != null) {
            fadePaint.setAlpha((int) (alpha * (1 - transition)));
            canvas.drawBitmap(lowBitmap, srcRect, dstRect, fadePaint);
        }
        if (highBitmap != null) {
            fadePaint.setAlpha((int) (alpha * transition));
            canvas.drawBitmap(highBitmap, srcRect, dstRect, fadePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        bitmapCache.clear(); // clear any cached bitmaps when this is resized
        sized = true;
        dstRect.set(0, 0, w, h);
        // Must match blurWidth and blurHeight (task size / 8) in blurBitmap.
        srcRect.set(0, 0, w / 8, h / 8);
        flushTasks();
    }

    /**
     * Recycles only the bitmaps exactly two keys away, e.g. moving to 6 recycles keys 4 and 8;
     * others are trimmed later by onPostExecute. No redraw is requested here.
     */
    public void setCurrent(int current) {
        this.current = current;
        Bitmap outBitmap = bitmapCache.get(current - 2);
        synchronized (recycledBitmaps) {
            if (outBitmap != null) {
                recycledBitmaps.add(outBitmap);
            }
            outBitmap = bitmapCache.get(current + 2);
            if (outBitmap != null) {
                recycledBitmaps.add(outBitmap);
            }
        }
        bitmapCache.remove(this.current - 2);
        bitmapCache.remove(this.current + 2);
    }

    public void setTransition(float transition) {
        this.transition = transition;
        invalidate();
    }

    /**
     * A downscale target bitmap, a Canvas drawing into it, and the size it was created for, kept
     * for reuse by blurBitmap.
     */
    public static final class BlurBuffer {
        public Bitmap bitmap;
        public Canvas canvas;
        public int width;
        public int height;
    }

    /**
     * No parameters; progress and result are both the blurred bitmap. setWidth and setHeight must
     * be called before execution.
     */
    public static abstract class BlurTask extends AsyncTask<Void, Bitmap, Bitmap> {
        public final int key;
        public final Bitmap source;
        public int width;
        public int height;

        public BlurTask(int key, Bitmap source) {
            this.key = key;
            this.source = source;
        }

        public int getHeight() {
            return height;
        }


        public int getWidth() {
            return width;
        }

        /**
         * Exposes the protected publishProgress so blurBitmap can hand its result to
         * onProgressUpdate on the main thread.
         */
        public void publish(Bitmap bitmap) {
            publishProgress(bitmap);
        }

        public BlurTask setHeight(int height) {
            this.height = height;
            return this;
        }

        public BlurTask setWidth(int width) {
            this.width = width;
            return this;
        }

    }

    public static class BlurFrameTask extends BlurTask {
        /**
         * A weak reference, so a pending task does not keep the view reachable.
         */
        public WeakReference<BlurringFadingImageView> viewRef;

        public BlurFrameTask(int key, Bitmap source, BlurringFadingImageView imageView) {
            super(key, source);
            viewRef = new WeakReference<>(imageView);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            BlurringFadingImageView view = viewRef.get();
            if (view != null) {
                int currentKey = view.current;
                if (key >= currentKey - 2 && key <= currentKey + 2) {
                    return view.blurBitmap(source, this);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            BlurringFadingImageView view = viewRef.get();
            if (null != view) {
                view.bitmapCache.put(key, bitmap);
                view.runningTasks.remove(key);
                view.queuedTasks.remove(key);

                // Backwards, since entries are removed while iterating.
                for (int i = view.bitmapCache.size() - 1; i >= 0; i--) {
                    int index = view.bitmapCache.keyAt(i);
                    if (index <= view.current - 2 || index >= view.current + 2) {
                        view.bitmapCache.remove(index);
                    }
                }
                view.invalidate();
            }
        }

        @Override
        public void onProgressUpdate(Bitmap... values) {
            BlurringFadingImageView view = viewRef.get();

            if (null != view) {
                BlurringFadingImageView.BlurFrameTask task = BlurringFadingImageView.BlurFrameTask.this;
                view.bitmapCache.put(task.key, values[0]);
                view.invalidate();
            }
        }

    }
}
