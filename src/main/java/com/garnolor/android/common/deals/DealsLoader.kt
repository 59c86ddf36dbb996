/*
 * Builds the feed URL from a language code and runs a synchronous OkHttp call on the calling
 * thread, so callers must keep it off the main thread. A successful body is mapped with Gson from
 * a JSON array to a list of Deal.
 */
package com.garnolor.android.common.deals

import android.content.Context
import com.garnolor.android.common.model.Deal
import com.garnolor.android.common.prefs.AppPreferences
import com.garnolor.android.common.util.Logger
import com.garnolor.android.common.util.locale.LocaleHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.garnolor.android.common.http.HttpClientFactory
import okhttp3.Request
import java.io.IOException
import java.util.Locale

/**
 * Fetches the deals feed, a JSON list of deals, in the given language (the device's when null).
 */
class DealsLoader(preferences: AppPreferences, localeHelper: LocaleHelper) {

    /** Null when the feed cannot be loaded. */
    fun loadAllDeals(language: String?, context: Context): List<Deal>? {
        // A null language on a device set to German gives "de", which is appended as is to
        // DEALS_URL.
        val lang = language ?: Locale.getDefault().language
        val request = Request.Builder().url(DEALS_URL + lang).build()
        return try {
            // use closes the response on every path, including the early return on a bad status.
            HttpClientFactory.createClient().build().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                // A missing body or a JSON null body yields null rather than an empty list.
                response.body?.string()?.let { Gson().fromJson(it, Array<Deal>::class.java)?.toList() }
            }
        } catch (e: IOException) {
            // Network failures are logged and reported as null, the same as a bad status.
            Logger.logErrorThrowable("DealsLoader", "Deals could not be loaded", e)
            null
        } catch (e: JsonParseException) {
            Logger.logErrorThrowable("DealsLoader", "Deals could not be parsed", e)
            null
        }
    }

    companion object {
        const val DEALS_URL = "https://deals.garnolor.example/deals?lang="
    }
}
