/*
 * Downloads a hotel's pictures through Glide in the background, but only while the active network
 * is Wi-Fi. start() registers a connectivity receiver and makes this object the
 * HotelMediaManager's pictures listener. Each picture list that arrives while onWifi is true
 * starts a new run on the shared executor and cancels the one before. A run fetches images one at
 * a time, waiting on each, and stops once preloading goes false or a newer run has replaced
 * preloadList. Losing Wi-Fi or calling stop() cancels the run; stop() also unregisters the
 * receiver and the listener.
 */
package com.garnolor.android.hoteldetail.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.Glide;
import com.garnolor.android.common.app.ExecutorHolder;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Preloads the pictures of a hotel in the background while the device is connected to Wi-Fi.
 */
public class HotelMediaPreloader implements HotelMediaManager.PicturesListener {
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            refreshNetworkState();
        }
    };

    private final Context appContext;
    private final HotelMediaManager mediaManager;

    /**
     * Set only when the receiver is registered, so refreshNetworkState relies on start() having
     * run first.
     */
    private ConnectivityManager connectivityManager;
    /**
     * False until a connectivity broadcast reports Wi-Fi; pictures that arrive before then are not
     * preloaded.
     */
    private boolean onWifi;
    private boolean receiverRegistered;
    /**
     * The download the worker is currently waiting on, kept so that cancelPreload on another
     * thread can cancel it.
     */
    private volatile Future<File> preloadFuture;
    private volatile boolean preloading;
    /**
     * The list owned by the current preload run. A loop whose list is no longer this one stops.
     */
    private List<HotelMedia> preloadList;

    public HotelMediaPreloader(Context appContext, HotelMediaManager mediaManager) {
        this.appContext = appContext.getApplicationContext();
        this.mediaManager = mediaManager;
    }

    private void preloadImages(final List<HotelMedia> mediaList) {
        for (int i = 0; preloading && i < mediaList.size(); ++i) {
            final HotelMedia media = mediaList.get(i);
            final Future<File> future;
            synchronized (this) {
                // The check and the submit happen under the same lock that startPreload uses to
                // swap runs, so a replaced loop cannot start one more download.
                if (!preloading || mediaList != preloadList) {
                    return;
                }
                future = Glide.with(appContext).download(media.getUrl()).submit(900, 900);
                preloadFuture = future;
            }
            try {
                // Blocks the executor thread. A cancel(true) from cancelPreload ends the wait with
                // an exception, and the loop condition then sees preloading is false.
                future.get();
            } catch (final InterruptedException | ExecutionException | CancellationException e) {
                // A failed image is only logged; the loop moves on to the next one.
                Logger.logWarning("HotelPicturesPreloadingHelper", "Failed to preload image: " + media.getUrl());
            }
        }
    }

    @Override
    public void onPicturesLoaded(List<HotelMedia> mediaList) {
        // Wi-Fi arriving later does not start a preload by itself; only the next pictures callback
        // can.
        if (onWifi) {
            startPreload(mediaList);
        }
    }

    private synchronized void cancelPreload() {
        preloading = false;
        if (preloadFuture != null) {
            preloadFuture.cancel(true);
        }
    }

    /**
     * No connection and any non-Wi-Fi connection both clear the flag and cancel the run; Wi-Fi
     * only sets the flag.
     */
    private void refreshNetworkState() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            setOnWifi(false);
            cancelPreload();
        } else if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            setOnWifi(false);
            cancelPreload();
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            setOnWifi(true);
        }
    }

    private void registerConnectivityReceiver() {
        this.connectivityManager = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.getApplicationContext().registerReceiver(connectivityReceiver, filter);
    }

    public void start() {
        // The flag stops a second start() from registering the receiver twice and lets stop() skip
        // unregistering a receiver that was never registered.
        if (!receiverRegistered) {
            registerConnectivityReceiver();
            receiverRegistered = true;
        }
        mediaManager.setPicturesListener(this);
    }

    private void setOnWifi(boolean onWifi) {
        this.onWifi = onWifi;
    }

    private void startPreload(final List<HotelMedia> mediaList) {
        // Each run gets a fresh copy, which gives it its own identity in preloadList and shields
        // it from later changes to the caller's list.
        final List<HotelMedia> list = new ArrayList<>(mediaList);
        synchronized (this) {
            cancelPreload();
            preloading = true;
            preloadList = list;
        }
        final Executor executor = ExecutorHolder.getInstance().getExecutor();
        Runnable task = () -> preloadImages(list);
        executor.execute(task);
    }

    public void stop() {
        if (receiverRegistered) {
            appContext.getApplicationContext().unregisterReceiver(connectivityReceiver);
            receiverRegistered = false;
        }
        cancelPreload();
        mediaManager.setPicturesListener(null);
    }
}
