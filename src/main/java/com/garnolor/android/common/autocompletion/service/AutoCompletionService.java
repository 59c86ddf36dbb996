/*
 * Retrofit interface for location suggestions. Both calls hit the same search endpoint with the
 * query text, filter and language, and differ only in the fixed ecs_params=H0 query added by
 * searchSuggestionsEcs.
 */
package com.garnolor.android.common.autocompletion.service;

import com.garnolor.android.common.autocompletion.model.HRSAutoCompletionResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AutoCompletionService {

    @GET("search?sv=suggest&p=hrs_search_1_0&ecs_params=H0")
    Call<List<HRSAutoCompletionResult>> searchSuggestionsEcs(@Query("q") String query, @Query("filter") String types, @Query("language") String country);

    @GET("search?sv=suggest&p=hrs_search_1_0")
    Call<List<HRSAutoCompletionResult>> searchSuggestions(@Query("q") String query, @Query("filter") String types, @Query("language") String country);

}
