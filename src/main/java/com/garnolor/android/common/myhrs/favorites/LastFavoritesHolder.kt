/*
 * Keeps the three newest favorites, mapping hotel_key to hotel_name, in memory, loaded from the
 * favorites content provider. The constructor loads them once and registers an observer, so each
 * change to FAVORITES_URI reloads them on an IO coroutine.
 */
package com.garnolor.android.common.myhrs.favorites

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.util.LruCache
import com.garnolor.android.common.myhrs.MyHrsContentProvider
import com.garnolor.android.common.util.ContentQueryHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastFavoritesHolder(ctx: Context) {
    private val context: Context
    /**
     * Max size 3: a fourth put evicts the least recently used entry.
     */
    private val cache: LruCache<String, String?> = LruCache(3)

    init {
        val mainHandler = Handler(ctx.mainLooper)
        context = ctx
        syncWithDatabase()
        // With notifyForDescendants false, only notifications for FAVORITES_URI itself trigger a
        // reload; onChange runs on the main looper.
        ctx.contentResolver.registerContentObserver(MyHrsContentProvider.FAVORITES_URI, false, object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                syncWithDatabase()
            }
        })
    }

    val favorites: Map<String, String?>
        get() = cache.snapshot()

    private fun syncWithDatabase() {
        CoroutineScope(Dispatchers.IO).launch {
            // Cleared before the query, so readers may briefly see fewer entries.
            cache.evictAll()
            ContentQueryHelper.newBuilder()
                .columns("hotel_key", "hotel_name")
                .build().query(context.contentResolver, MyHrsContentProvider.FAVORITES_URI).use {
                    cursor ->
                    // Read from the newest row backwards until three entries are cached.
                    if (cursor != null && cursor.moveToLast()) {
                        val hotelIdIndex = cursor.getColumnIndexOrThrow("hotel_key")
                        val hotelNameIndex = cursor.getColumnIndexOrThrow("hotel_name")
                        do {
                            cache.put(cursor.getString(hotelIdIndex), cursor.getString(hotelNameIndex))
                        } while (cursor.moveToPrevious() && cache.size() < 3)
                    }
                }
        }
    }
}
