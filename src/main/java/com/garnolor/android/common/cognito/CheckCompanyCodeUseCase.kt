/*
 * Looks up a company code with one blocking call to the mapping service and turns the answer into
 * a CompanyCodeResult or a failure. A new Retrofit client is built on every execute, so a changed
 * baseUrl in the MappingConfig applies to the next lookup. A main key wins over a user pool, and a
 * pool counts only when its app client id is also present.
 */
package com.garnolor.android.common.cognito

import com.garnolor.android.common.cognito.mappingapi.CompanyMappingApi
import com.garnolor.android.common.cognito.mappingapi.MappingConfig
import com.garnolor.android.common.http.HttpClientFactory
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Failure
import com.garnolor.android.common.usecase.Success
import com.garnolor.android.common.usecase.SuccessOrFailure
import com.garnolor.android.common.usecase.SyncUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Resolves a company code through the company mapping service: to a corporate main key, or to the
 * Cognito user pool and app client of the company's sign-in.
 */
class CheckCompanyCodeUseCase(private val mappingConfig: MappingConfig) :
        SyncUseCase<String?, SuccessOrFailure<CompanyCodeResult, HRSException>> {

    override fun execute(params: String?): SuccessOrFailure<CompanyCodeResult, HRSException> {
        // The try expression yields the parsed company, or null for a 404. HTTP errors other than
        // 404 and network failures return a Failure directly from execute.
        val company = try {
            // Retrofit's execute blocks, so callers must not run this on the main thread. The code
            // is trimmed before sending, and a null code stays null.
            val response = createApi().fetchCompany(params?.trim(), null).execute()
            when {
                // isSuccessful covers every 2xx status. The body can still be null, which then
                // ends below as an unknown company code.
                response.isSuccessful -> response.body()
                // The mapping service answers 404 for a code it does not know.
                response.code() == 404 -> null
                else -> return Failure(HRSException(response.code(), response.message()))
            }
        } catch (e: IOException) {
            // -1 stands for a failure that has no HTTP status.
            return Failure(HRSException(-1, e.message, e))
        }
        // Without a company name, the name falls back to the code exactly as the caller passed it,
        // untrimmed, or to an empty string when the code was null.
        val name = company?.name ?: params.orEmpty()
        return when {
            // Example: an answer with mainKey "K1" and a user pool gives Corporate, because this
            // branch is checked first.
            company?.mainKey != null -> Success(CompanyCodeResult.Corporate(company.mainKey, name))
            company?.userPoolId != null && company.appClientId != null ->
                Success(CompanyCodeResult.Configuration(company.userPoolId, company.appClientId, name))
            else -> Failure(HRSException(-1, "Unknown company code"))
        }
    }

    private fun createApi(): CompanyMappingApi = Retrofit.Builder()
            .baseUrl(mappingConfig.baseUrl)
            .client(HttpClientFactory.createClient().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CompanyMappingApi::class.java)
}
