package com.garnolor.android.common.cognito.mappingapi;

import com.garnolor.android.common.http.HttpClientFactory;
import com.garnolor.android.common.prefs.DevOptionsPreferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Configuration of the company mapping service, read from the developer options.
 */
public class MappingConfig {
    public static final String BASE_URL = "https://company-mapping.garnolor.example/";

    public final DevOptionsPreferences prefs;

    public MappingConfig(DevOptionsPreferences prefs) {
        this.prefs = prefs;
    }

    public CompanyMappingApi createApi() {
        return new Retrofit.Builder()
                .client(HttpClientFactory.createClient().build())
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyMappingApi.class);
    }
}
