/*
 * Fetches autocompletion suggestions for a search string. It builds a callsite value from the
 * corporate state, calls either the ECS or the standard endpoint, and converts the body. It then
 * sorts the results by descending rank. The call is synchronous, and every failure ends in an
 * empty list rather than an exception from inside the try.
 */
package com.garnolor.android.search.autocompletion

import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult
import com.garnolor.android.common.autocompletion.service.AutoCompletionClient
import com.garnolor.android.common.corporate.CorporateGateSelector
import com.garnolor.android.common.corporate.CorporateManager
import com.garnolor.android.common.model.autocompletion.AutoCompletionResult
import com.garnolor.android.common.util.ClassTagUtil
import com.garnolor.android.common.util.Logger
import retrofit2.Response
import java.util.Collections
import java.util.Locale

class AutoCompletionFetcher(
    val retrofitService: AutoCompletionClient,
    val autoCompletionResultMapper: AutoCompletionConverter,
    val corporateDataProvider: CorporateManager,
    val corporateFeatureMapperFactory: CorporateGateSelector,
) {

    fun fetchAutoCompletion(inputSearchString: String, useEcs: Boolean): List<AutoCompletionResult> {

        var autoCompletionResults: List<AutoCompletionResult>? = null

        try {

            // setup callsite
            val callsite: String
            // The corporate form "0|<hrsId>" is used only when the gate is enabled, a setup
            // configId exists and a client is set. For example, hrsId 42 gives "0|42". In every
            // other case the callsite is "0".
            if (corporateFeatureMapperFactory.selectGate(false).isEnabled && corporateDataProvider.getSetupData()?.configId != null && corporateDataProvider.getClient() != null) {
                callsite = "0|" + corporateDataProvider.getClient()?.hrsId
            } else {
                callsite = "0"
            }

            val response: Response<List<HRSAutoCompletionResult>>
            if (useEcs) {
                // Retrofit's execute() runs the request on the calling thread and blocks until it
                // returns.
                response = retrofitService.getApi().searchSuggestionsEcs(inputSearchString, callsite, Locale.getDefault().language)
                    .execute()
            } else {
                response = retrofitService.getApi().searchSuggestions(inputSearchString, callsite, Locale.getDefault().language)
                    .execute()
            }

            // An unsuccessful HTTP status leaves the results null, so the caller gets an empty
            // list.
            if (response.isSuccessful) {
                autoCompletionResults = autoCompletionResultMapper.convertResults(response.body())
            }

        } catch (e: Exception) {
            // Any exception, including network and conversion errors, is logged and swallowed
            // here.
            Logger.logErrorThrowable(ClassTagUtil.getClassTag(this), "Error while fetching autocompletion", e)
        }

        // Sort the list by descending rank.
        if (autoCompletionResults != null) {
            // Sorting runs outside the try, so an exception thrown here is not caught by the
            // handler above.
            Collections.sort(autoCompletionResults, AutoCompletionRankComparator())
        }

        return autoCompletionResults ?: emptyList()
    }

}
